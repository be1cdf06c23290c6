/*
 * Provides an internal frame that serves as one view of a tool and places itself on the desktop
 * pane. computeBounds reads the pane size from the ToolController singleton and a position code
 * from the parent tool, then cascades each view by its index number. getStackPosition feeds
 * InternalTool.getTopmostView. getPreferredSize returns a stored value that stays null until set,
 * which makes openView fall back to its default size. Only the no-argument constructor calls
 * initialize; the others only pass their arguments to JInternalFrame, and the Tool constructor
 * also records the parent tool.
 */
package de.evrerex.fiola.wob.desktop;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import org.apache.log4j.Category;

public class InternalView extends JInternalFrame implements ToolView
{
  /**
   * Source of the preferred position; getPreferredPosition casts it to InternalTool, so a parent
   * of any other Tool type makes that call throw ClassCastException.
   */
  protected Tool parentTool;
  protected boolean centered;
  /**
   * Returned as-is by getPreferredSize; null until setPreferredSize is called.
   */
  protected Dimension preferredSize;
  /**
   * Drives the cascade offset in computeBounds: 20 pixels per step, modulo 10.
   */
  protected int indexNumber = 0;
  private JPanel ivjJInternalFrameContentPane = null;
  
  protected static Category LOG = Category.getInstance(InternalView.class);

  public InternalView()
  {
    // Resizable, closable, maximizable and iconifiable; initialize then turns iconifying off.
    super("DefaultTitle", true, true, true, true);
    initialize();
  }
  /**
   * @param parentTool the tool owning this view
   */
  public InternalView(Tool parentTool)
  {
    super("DefaultTitle", true, true, true, true);
    setParentTool(parentTool);
  }
  public InternalView(String title)
  {
    super(title);
  }
  public InternalView(String title, boolean resizable)
  {
    super(title, resizable);
  }
  public InternalView(String title, boolean resizable, boolean closable)
  {
    super(title, resizable, closable);
  }
  public InternalView(
    String title,
    boolean resizable,
    boolean closable,
    boolean maximizable)
  {
    super(title, resizable, closable, maximizable);
  }
  public InternalView(
    String title,
    boolean resizable,
    boolean closable,
    boolean maximizable,
    boolean iconifiable)
  {
    super(title, resizable, closable, maximizable, iconifiable);
  }
  /**
   * Width and height are clipped to the pane, then placed at the chosen anchor plus 20 times idx
   * modulo 10. A pane of 800 by 600, a view of 300 by 200, idx 12 and centre position give x 250
   * plus 40, which is 290, and y 200 plus 40, which is 240. A position matching no case leaves the
   * bounds unchanged.
   */
  public void computeBounds()
  {
    int parentWidth =
      ToolController.getInstance().getDesktop().getJDesktopPane1().getWidth();
    int parentHeight =
      ToolController
        .getInstance()
        .getDesktop()
        .getJDesktopPane1()
        .getHeight();
    int idx = getIndexNumber();
    int newWidth = Math.min(parentWidth, getWidth());
    int newHeight = Math.min(parentHeight, getHeight());
    // each further view is shifted by 20 pixels, wrapping after 10 views
    switch (getPreferredPosition())
    {
      case DeskPosition.C :
        {
          setBounds(
            (parentWidth - newWidth) / 2 + 20 * (idx % 10),
            (parentHeight - newHeight) / 2 + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.N :
        {
          // The x value is clamped at 0. The y value uses idx plus 1, so idx 0 starts 20 pixels
          // down and idx 9 sits at the top edge.
          int xpos = (parentWidth - newWidth) / 2 + 20 * (idx % 10);
          xpos = Math.max(xpos, 0);
          setBounds(xpos, 20 * ((idx + 1) % 10), newWidth, newHeight);
          break;
        }
      case DeskPosition.NW :
        {
          setBounds(20 * (idx % 10), 20 * (idx % 10), newWidth, newHeight);
          break;
        }
      case DeskPosition.W :
        {
          setBounds(
            20 * (idx % 10),
            (parentHeight - newHeight) / 2 + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.SW :
        {
          setBounds(
            20 * (idx % 10),
            parentHeight - newHeight + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.S :
        {
          setBounds(
            (parentWidth - newWidth) / 2 + 20 * (idx % 10),
            parentHeight - newHeight + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.SE :
        {
          setBounds(
            parentWidth - newWidth + 20 * (idx % 10),
            parentHeight - newHeight + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.E :
        {
          // The east and northeast positions subtract the x offset, so their cascade steps
          // leftwards, away from the right edge.
          setBounds(
            parentWidth - newWidth - 20 * (idx % 10),
            (parentHeight - newHeight) / 2 + 20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
      case DeskPosition.NE :
        {
          setBounds(
            parentWidth - newWidth - 20 * (idx % 10),
            20 * (idx % 10),
            newWidth,
            newHeight);
          break;
        }
    }
  }
  public boolean isCentered()
  {
    return centered;
  }
  public int getIndexNumber()
  {
    return indexNumber;
  }
  /**
   * Return the JInternalFrameContentPane property value.
   *
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJInternalFrameContentPane()
  {
    // The content pane uses a null layout, so any component added to it needs explicit bounds.
    if (ivjJInternalFrameContentPane == null)
    {
      try
      {
        ivjJInternalFrameContentPane = new javax.swing.JPanel();
        ivjJInternalFrameContentPane.setName("JInternalFrameContentPane");
        ivjJInternalFrameContentPane.setLayout(null);
      }
      catch (java.lang.Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjJInternalFrameContentPane;
  }
  public Tool getParentTool()
  {
    return parentTool;
  }
  public int getPreferredPosition()
  {
    // Defaults to 0 when the view has no parent tool.
    int position = 0;
    InternalTool parentTool = (InternalTool)getParentTool();
    if (parentTool != null)
    {
      position = parentTool.getPreferredPosition();
    }
    return position;
  }
  public Dimension getPreferredSize()
  {
    // Bypasses Swing's layout-based computation and may return null, which openView handles.
    return preferredSize;
  }
  /**
   * @return the position of the view in the parent's layer, 0 if the parent
   * is no layered pane
   */
  public int getStackPosition()
  {
    // Stays 0 without a parent or with a parent that is not a JLayeredPane, which matches the
    // value of the frontmost frame in a layered pane.
    int stackPos = 0;
    if (getParent() != null)
    {
      if (getParent() instanceof JLayeredPane)
      {
        JLayeredPane l = (JLayeredPane)getParent();
        stackPos = l.getPosition(this);
      }
    }
    return stackPos;
  }
  /**
   * @param exception java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception)
  {
    LOG.error(exception.getMessage(), exception);
  }
  /**
   * Called by the no-argument constructor.
   */
  private void initialize()
  {
    try
    {
      setIconifiable(false);
      setName("InternalView");
      // Starting size; openView later replaces it with the preferred size or its fallback.
      setSize(126, 119);
      setContentPane(getJInternalFrameContentPane());
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }
  /**
   * main entrypoint - starts the part when it is run as an application
   *
   * @param args java.lang.String[]
   */
  public static void main(java.lang.String[] args)
  {
    try
    {
      // Shows the frame on its own inside a JFrame for a standalone preview.
      javax.swing.JFrame frame = new javax.swing.JFrame();
      InternalView aInternalView = new InternalView();
      aInternalView.setVisible(true);
      frame.setContentPane(aInternalView);
      frame.setSize(aInternalView.getSize());
      frame.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        };
      });
      frame.show();
      java.awt.Insets insets = frame.getInsets();
      // Grows the window by its insets after it is shown, so the content area keeps the view's own
      // size.
      frame.setSize(
        frame.getWidth()
          + insets.left
          + insets.right,
        frame.getHeight()
          + insets.top
          + insets.bottom);
      frame.setVisible(true);
    }
    catch (Throwable exception)
    {
      System.err.println("Exception occurred in main() of javax.swing.JInternalFrame");
      exception.printStackTrace(System.out);
    }
  }
  public void setCentered(boolean centered)
  {
    this.centered = centered;
  }
  public void setIndexNumber(int indexNumber)
  {
    this.indexNumber = indexNumber;
  }
  public void setParentTool(Tool parentTool)
  {
    Tool oldTool = this.parentTool;
    this.parentTool = parentTool;
    firePropertyChange("parentTool", oldTool, parentTool);
  }
  public void setPreferredPosition(int newPreferredPosition)
  {
    // The position is stored on the parent tool, so all views of one tool share it.
    if (parentTool == null)
    {
      return; // no parent tool to store the position in
    }
    parentTool.setPreferredPosition(newPreferredPosition);
  }
  public void setPreferredSize(Dimension preferredSize)
  {
    this.preferredSize = preferredSize;
  }
  public String toString()
  {
    // Produces "Frame " followed by the title; ViewListener logs views in this form.
    return new StringBuffer("Frame ").append(getTitle()).toString();
  }
}
