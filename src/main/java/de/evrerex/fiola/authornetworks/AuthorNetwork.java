/*
 * Builds a co-author network around one or more start authors, computes closeness and betweenness
 * for the collected authors, and exports the result as XML. A search starts in getNeighborsOf or a
 * getNeighborsOfActors variant. breathsearch then keeps taking the head of the paths queue and
 * hands it to getNewCoActors, which registers authors and links and queues longer paths and
 * neighbor relations. This goes on until a depth, node or empty-queue condition sends a finished
 * event through the Dispatcher. The instance registers for MultiBFSFinishedEvent, and
 * handleIZEvent uses its own such events to start the next queued start author's search.
 * propagate, possibly on a ComputeCentralityThread, runs a shortest-path count from each relevant
 * author, computeCentrality turns the sums into scores and reorders the authors, and the
 * makeAuthorNetworkDom methods write everything into a DOM that getAuthornetDomString serializes.
 */
package de.evrerex.fiola.authornetworks;

import de.evrerex.fiola.dispatcher.Dispatcher;
import de.evrerex.fiola.dispatcher.EventReciever;
import de.unido.daffodil.core.Tools;

import java.io.StringWriter;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Stack;

import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
*author network with centrality computation (betweenness and closeness centrality)
**/
public class AuthorNetwork implements EventReciever{
	/**
	 * Pairs are appended by addCoAuthors and addCoAuthors2, which skip a pair the list already
	 * contains; getCoActors and getRelationsStr read it back.
	 */
	private LinkedList CoAuthorsList;    //unsortierte Liste von co-Autor,co-Autor,Gewicht
	/**
	 * Maximum number of hops breathsearch expands from a start author; -1 removes the depth limit,
	 * as depthOk treats it.
	 */
	private int Depth = 2;
	/**
	 * Holds each registered author, in registration order until computeCentrality replaces it with
	 * the list sorted by betweenness and closeness.
	 */
	private LinkedList authors;              //Liste der Autoren mit eigenen Listen von Co-Autoren
	/**
	 * Per-source BFS queue of propagate; the stack below records visited authors in visiting order
	 * so they can be popped in reverse for dependency accumulation.
	 */
	private LinkedList neighborQueue;
	private Stack neighborStack;
	private Author startAuthor;
	public LinkedList neighborsFound;
	public LinkedList path;
	/**
	 * Queue of open search paths. Each path lists authors newest-first, so its head is the next
	 * author to expand and its last element is the start author; each search method installs a
	 * fresh list.
	 */
	public LinkedList paths;

	/**
	 * Network size n used by computeCentrality in its closeness and betweenness formulas; it is
	 * only assigned through setNActors, so it must be set before the scores are computed.
	 */
	private long nActors           = 0;
	private long nConnectedActors = 0;
	private long nSingleFighters  = 0;

	/**
	 * Runs propagate off the caller's thread, reading the name-comparison mode from the network
	 * when the thread runs.
	 */
	public static class ComputeCentralityThread extends Thread{
		final AuthorNetwork network;
		
		public ComputeCentralityThread(AuthorNetwork network){			
			this.network = network;
		}
		
		@Override
		public void run() {
			network.propagate(network.isNameSplitted());
		}
	}
	/**
	 * Target list that insort fills during computeCentrality; it is reset to an empty list at the
	 * start of each computation.
	 */
	private LinkedList sortedAuthorlist = null;
	private boolean nameSplitted;
	/**
	 * Source pairs that getNewCoActors scans during a search; matching pairs are copied into
	 * CoAuthorsList as their authors are reached.
	 */
	private LinkedList relationships = new LinkedList();
	/**
	 * Node limit for the MPA search mode; breathsearch stops once more than this many neighbor
	 * relations are collected, and -1 disables the limit.
	 */
	private int maxNodes = -1;
	/**
	 * Selects ordered search mode: queued paths are sorted by insortPath, neighbor relations by
	 * insortNeighbor, and the depth limit is ignored.
	 */
	private boolean MPA = false;
	/**
	 * With excludeLeaves set, isStructurallyRelevant skips authors whose relationship count is not
	 * above minNextNeighbors as sources in propagate.
	 */
	private boolean excludeLeaves = false;
	private int minNextNeighbors = 1;
	
	private AllPaths allPaths = new AllPaths();
	private ActorRelationship pfnetRel = null;
	
	/**
	 * Next ID handed out on registration; it starts at 1 and grows by one for each author added by
	 * addAuthor or getAuthorEntry.
	 */
	private int actorID = 1;
	/**
	 * Maps an author's name to its assigned ID as an Integer.
	 */
	private Hashtable actorTable = new Hashtable();
	private LinkedList knotPrxList = new LinkedList();
	/**
	 * Smallest and largest similarity seen by updateKnotMin and updateKnotMax; a knotMin of 0
	 * means no value has been stored yet.
	 */
	private double knotMin = 0;
	private double knotMax = 0;
	private int minCoPers = 0;
    private boolean multAuthorSearch = false;
    /**
     * Start authors still waiting for a chained search; getNeighborsOfActors2 and handleIZEvent
     * remove from its front.
     */
    private LinkedList startActors;
    private LinkedList startAuthors;         //all start authors, for the export
    /**
     * Built lazily by getActorCentralityTable and then kept; it is not rebuilt when scores change
     * unless reset through setActorCentralityTable.
     */
    private Hashtable actorCentralityTable = null;
	private Document authorNetworkDom;

	/**
	 * Constructor - instantiates event listener interest.
	 */
	public AuthorNetwork(){
		// Both lists must exist before addAuthor, getAuthorEntry or the co-author methods scan
		// them. The Dispatcher registration below is what makes handleIZEvent receive
		// MultiBFSFinishedEvent and chain searches over several start authors.
		setCoAuthorsList(new LinkedList()) ;
		setAuthors(new LinkedList());
        setSortedAuthorlist(new LinkedList());
        
        // Register interest in evetnts
    	Dispatcher.registerInterest(this,MultiBFSFinishedEvent.class);
	}
    /**
	* adds a new author to the authors list, if not already contained
	* @param actor new author
	* @param nameSplitted whether names are compared as split first/last names
	* @return true if the author was added
	**/    
	
    public boolean addAuthor(Author actor, boolean nameSplitted){
        // In multi-author search isNewAuthor may already have merged this author's co-authors into
        // a matching stored instance; then nothing is added here.
        if(isNewAuthor(actor,nameSplitted)){
        	actor.init();
        	// The ID is taken from actorID and the counter advanced, so IDs are distinct and
        	// follow registration order; the first three new authors get 1, 2 and 3.
        	actor.setID(getActorID());
        	setActorID(getActorID()+1);
        	getActorTable().put(actor.getName(),new Integer(actor.getID()));
            getAuthors().addLast(actor);
            return true;
         }            
        return false;
    } 
	/**
	* adds a co-author relation and the co-author to the authors list
	* @param coauthors co-author relation
	* @param nameSplitted whether names are compared as split first/last names
	**/    
	public void addCoAuthors(CoAuthors coauthors, boolean nameSplitted){
		// The pair is recorded before its co-author is registered; the pair's first author is not
		// registered here.
		addCoAuthors2(coauthors,nameSplitted);
        addAuthor(coauthors.getCoAuthor(),nameSplitted);
	}       

	public void addCoAuthors2(CoAuthors coauthors, boolean nameSplitted){
		// LinkedList.contains compares with equals, so whether a repeated pair is skipped depends
		// on how CoAuthors defines equality.
		if(!getCoAuthorsList().contains(coauthors))
			getCoAuthorsList().addLast(coauthors);
	}       
	
	/**
	 * path arrives without the expanded author at its head; addFirst puts neighbor back, restoring
	 * the path it was taken from. getNewCoActors calls this only after rebuildPathsList has copied
	 * path. Each co-actor gets one ActorRelationship, also stored as its path to the start actor.
	 */
	public void addNeighbors(Author neighbor, LinkedList coactors, LinkedList neighbors, Author author, LinkedList path){
		path.addFirst(neighbor);
		ListIterator it = coactors.listIterator();			
		while(it.hasNext()){
		   Author co = (Author)it.next();
		   // Every relationship made in this loop holds the same path list object, so a later
		   // change to that list shows in all of them.
		   ActorRelationship actor_rel = new ActorRelationship(author,co,path);
		   co.setPathToStartActor(actor_rel);
		   actor_rel.printInfo();
			   // In MPA mode relations stay sorted by path length, shortest first; otherwise they
			   // keep discovery order.
			   if (isMPA()){
				   insortNeighbor(neighbors,actor_rel);
			   }
			   else{
				   neighbors.addLast(actor_rel);
			   }						 
		 }   			
	}
	   
	private boolean adjustHops(int i) {
		return false;
	}
	  
	/**
	 * Besides the given neighbors and path, the field paths is searched too, so an author waiting
	 * in any queued path counts as found. All three checks compare names by exact string equality.
	 */
	public boolean alreadyFound(Author actor, LinkedList neighbors, LinkedList path){
		boolean result = false;
		if(member_neighbors(actor,neighbors)||member_path(actor, path)||member_paths(actor, paths)){
			result = true; 
		}
		return result;
	}
	

	/**
	 * Breadth-first neighbourhood search driven by the paths queue. Each path is stored
	 * newest-first, with the author to expand next at its head. Each pass expands one path through
	 * getNewCoActors until a stop condition sends a finished event.
	 */
	public void breathsearch(Author author, LinkedList neighbors){
	   // Each pass checks the stop conditions in order, expands or drops at most one path, and
	   // continues; every stop branch sends exactly one finished event and then returns. The multi
	   // event is chosen only while start actors remain queued, so the last chained search ends
	   // with BreathsearchFinishedEvent.
	   while(true){
	      if(paths.size()==0){
			 if(isMultAuthorSearch()&&getStartActors().size()>0)
				 Dispatcher.sendEvent(new MultiBFSFinishedEvent(this,neighbors));
			 else
				 Dispatcher.sendEvent(new BreathsearchFinishedEvent(this,neighbors));
	      }
	      else if(!isMPA()&&depthOk(getDepth(),((LinkedList)paths.getFirst()).size()-1)){
	    	  if(isMultAuthorSearch()&&getStartActors().size()>0)
	    		  Dispatcher.sendEvent(new MultiBFSFinishedEvent(this,neighbors));
	    	  else
	    		  Dispatcher.sendEvent(new BreathsearchFinishedEvent(this,neighbors));
	      }
	      else if(isMPA()&&getMaxNodes()!=-1&&neighbors.size()> getMaxNodes()){
	    	  if(isMultAuthorSearch()&&getStartActors().size()>0)
	    		  Dispatcher.sendEvent(new MultiBFSFinishedEvent(this,neighbors));
	    	  else
	    		  Dispatcher.sendEvent(new BreathsearchFinishedEvent(this,neighbors));
	      }
	      else{
	    	  // An empty path cannot be expanded. It is dropped, and the search goes on with the next
	    	  // one.
	    	  if(((LinkedList)paths.getFirst()).size()>0)
	    	  {
	    		  	// The head author is taken off its path and the path off the queue before
	    		  	// expansion, so the remainder passed on starts at the expanded author's
	    		  	// predecessor and the author is not found again in its own path.
	    		  	LinkedList path = (LinkedList)paths.getFirst();
	    			Author neighbor = (Author)path.getFirst();
	        	    path.removeFirst();
	        	    paths.removeFirst();
	            	getNewCoActors(neighbor, neighbors, path);
	    	  }
	    	  else{
	        	  paths.removeFirst();
	       
	            }
	    	  continue;
	        }
	      return;
	   }
	}
	    
	
	/**
	 * Needs propagate to have filled nNeighbors, closenessAbs and betweennessAbs, and needs
	 * nActors set to the network size n.
	 */
	public void computeCentrality(){
	        setSortedAuthorlist(new LinkedList());
	        ListIterator it = getAuthors().listIterator();
                while(it.hasNext()){
                 Author author = (Author)it.next();
                 // Authors with no reached actors are skipped and are therefore missing from the
                 // sorted list that replaces authors.
                 if (author.getNNeighbors()>0){
                        if (author.getNNeighbors()<getNActors())
                        {
                         // Each unreached actor is charged as n-nNeighbors steps away. With n=5
                         // and 3 reached authors (the source counts) at distances 0, 1 and 2,
                         // closenessAbs becomes 3 + (5-3)*(5-3) = 7 and closeness 4/7, about
                         // 0.571.
                         author.setClosenessAbs(author.getClosenessAbs() +
                                                (getNActors()-author.getNNeighbors()) * (getNActors()-author.getNNeighbors()));
                        }
                        author.setCloseness((float)(getNActors()-1) / (float)author.getClosenessAbs()); 
                        // With links stored both ways, each pair is counted from both of its ends,
                        // and (n-1)(n-2) is the number of ordered pairs not containing the author;
                        // betweennessAbs 6 with n=5 gives 6/12 = 0.5.
                        author.setBetweenness((float)author.getBetweennessAbs() / ((getNActors()-1)*(getNActors()-2)));
                        // The overall score is the plain average of the two normalized values;
                        // insort orders by betweenness and closeness, not by this average.
                        author.setCentrality((author.getCloseness() + author.getBetweenness())/2);
	                insort(author); 
                    }
	        }
                setAuthors(getSortedAuthorlist());
     }
     
     
	/**
	 * Returns true only for the unlimited depth -1.
	 */
	public boolean depthOk(){
	    	if(getDepth()==-1) return true; else return false;
	}
	   
	/**
	 * Compares pathlen with the field Depth, not with the depth argument; breathsearch passes
	 * getDepth() as depth, so the two agree there. Depth -1 never matches.
	 */
	public boolean depthOk(int depth, int pathlen)
	{
	    boolean result = true;
	    if(depth==-1) result = false;
	    else if(pathlen==getDepth()) result = true;
	    else result = false;
	    
	    return result;
	}
	
	public void displayNeighbors(LinkedList neighbors){
	    System.out.println("\nNeighbors found:");
	   	ListIterator it = neighbors.listIterator();
	   	while(it.hasNext()){
	   	  ActorRelationship tie = (ActorRelationship)it.next();
	      tie.getNeighbor().printInfoLn();
	   	} 	  
	}


	public void displayPath(LinkedList path){
	   	ListIterator it = path.listIterator();
	   	while(it.hasNext()){
	      ((Author)it.next()).printInfoLn();
	   	}
	}


	public void displayPaths(LinkedList paths){
	    System.out.println("\nPaths:");
	   	ListIterator it = paths.listIterator();
	   	while(it.hasNext()){
	      System.out.println("Path:");
	      ListIterator it2 = ((LinkedList)it.next()).listIterator();
	      while(it2.hasNext()){
	      	((Author)it2.next()).printInfoLn();
	      }
	   	}
	}
	   
	/**
	 * Values are closeness scores keyed by name, taken from authors as it stands on the first
	 * call; later calls return the cached table.
	 */
	public Hashtable getActorCentralityTable() {
		if(this.actorCentralityTable==null&&this.getSortedAuthorlist()!=null){	
			actorCentralityTable = new Hashtable();
			ListIterator it = getAuthors().listIterator();
			while(it.hasNext()){
				Author author = (Author)it.next();
				actorCentralityTable.put(author.getName(), new Double(author.getCloseness()));
			}
		}
		return this.actorCentralityTable;
	}
	
	

	public int getActorID() {
		return actorID;
	}

	public Hashtable getActorTable() {
		return actorTable;
	}

	public AllPaths getAllPaths() {
		return allPaths;
	}

    /**
     * Returns the stored instance matching actor via AuthorsMatcher, so callers share one object
     * per person; without a match it registers actor as addAuthor does, but without the merge step
     * of isNewAuthor.
     */
    public Author getAuthorEntry(Author actor,boolean nameSplitted){
       
    	ListIterator it = getAuthors().listIterator();
    	while(it.hasNext())
    	{
           Author author = (Author)it.next();
           AuthorsMatcher matcher = new AuthorsMatcher(actor,author,nameSplitted);
           if (matcher.isTheSame())
           {
        	   return author;
           }
    	}
    	actor.init();
    	actor.setID(getActorID());	
    	setActorID(getActorID()+1);
    	getActorTable().put(actor.getName(),new Integer(actor.getID()));
        getAuthors().addLast(actor);
    	return actor;
    }     
	
	/**
	 * Serializes the DOM built by makeAuthorNetworkDom or makeAuthorNetworkDomGXL; if none has
	 * been built or serializing fails, the exception is printed and null returned.
	 */
	public String getAuthornetDomString() {
		try {
			OutputFormat    format  = new OutputFormat(getAuthorNetworkDom());
			StringWriter   stringOut = new StringWriter();
			XMLSerializer    serial = new XMLSerializer(stringOut,format);
			serial.asDOMSerializer();
			serial.serialize(getAuthorNetworkDom().getDocumentElement());
			return stringOut.toString();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}	
	
	public Document getAuthorNetworkDom() {
		return authorNetworkDom;
	}


	public LinkedList getAuthors(){
	    return this.authors;
	}
	/**
	 * Scans CoAuthorsList in both directions with one reused matcher: a pair whose first member
	 * matches yields its second member, otherwise the second member is tested. Each matching pair
	 * adds one entry, so two pairs linking the same authors yield the partner twice.
	 */
	public LinkedList getCoActors(Author author, boolean nameSplitted)
	{
       LinkedList coactors = new LinkedList();
       AuthorsMatcher matcher = new AuthorsMatcher();
       matcher.setAuthor1(author);
       matcher.setNameSplitted(nameSplitted);
       ListIterator it1 = getCoAuthorsList().listIterator();
       while(it1.hasNext())
       {
          CoAuthors co = (CoAuthors)it1.next();
          matcher.setAuthor2(co.getAuthor());
          if (matcher.isTheSame())
          {
        	  coactors.addLast(co.getCoAuthor());
          }
          else
          {
          matcher.setAuthor2(co.getCoAuthor());
          if (matcher.isTheSame())
          {
        	  coactors.addLast(co.getAuthor());
          }
          }
       }
       return coactors;
	}
	
	public LinkedList getCoAuthorsList(){
	    return this.CoAuthorsList;
	}
	
	public int getDepth(){
	    return this.Depth;
	}

	public double getKnotMax() {
		return knotMax;
	}

	public double getKnotMin() {
		return knotMin;
	}

	public LinkedList getKnotPrxList() {
		return knotPrxList;
	}

	public int getMaxNodes() {
		return maxNodes;
	}

	public int getMinCoPers() {
		return minCoPers;
	}

	public int getMinNextNeighbors() {
		return minNextNeighbors;
	}

	public long getNActors() {
		return nActors;
	}

	/**
	 * The firstname_lastname attribute tells a reader which layout follows: separate firstname and
	 * lastname children, or a single lastname_firstname child holding getName().
	 */
	public Element getNameItemForDom(Author author)
	{
		  Element name_item = getAuthorNetworkDom().createElement("name");
		  Attr pred= getAuthorNetworkDom().createAttribute("firstname_lastname");
 		  if(author.getFirstnameLastname())
		  {
 		     pred.appendChild(getAuthorNetworkDom().createTextNode("true"));
 			 Element firstname_item = getAuthorNetworkDom().createElement("firstname");
			 firstname_item.appendChild(getAuthorNetworkDom().createTextNode(author.getFirstname()));
			 name_item.appendChild(firstname_item);
			 Element lastname_item = getAuthorNetworkDom().createElement("lastname");
			 lastname_item.appendChild(getAuthorNetworkDom().createTextNode(author.getLastname()));
			 name_item.appendChild(lastname_item);
		  }
		  else
		  {
			 pred.appendChild(getAuthorNetworkDom().createTextNode("false"));
			 Element lastname_firstname_item = getAuthorNetworkDom().createElement("lastname_firstname");
			 lastname_firstname_item.appendChild(getAuthorNetworkDom().createTextNode(author.getName()));
			 name_item.appendChild(lastname_firstname_item);
		  } 
		  name_item.setAttributeNode(pred);
		  return name_item;
	}
	/**
	 * The node id comes from getAuthorNameID so it matches the from and to attributes of edges;
	 * the Label shows first and last name separated by a space, or getName().
	 */
	public Element getNameItemForGraphNode(Author author)
	{
		  Element name_item = getAuthorNetworkDom().createElement("node");
		  String id ="";
		  String name = "";
 		  if(author.getFirstnameLastname())
		  {
			 id          =getAuthorNameID(author);
			 name=author.getFirstname()+" "+author.getLastname();
			 
		  }
		  else
		  {
			 id          = getAuthorNameID(author);
			 name  = author.getName();
		  } 
		  name_item.setAttribute("id", id);
		  Element attr = getAuthorNetworkDom().createElement("attr");
		  attr.setAttribute("name","Label");
		  Element string = getAuthorNetworkDom().createElement("string");
		  string.appendChild(getAuthorNetworkDom().createTextNode(name));
		  attr.appendChild(string);
		  name_item.appendChild(attr);
		  return name_item;
	}
	/**
	 * Split names are joined as lastname then firstname with no separator, so lastname X and
	 * firstname Y give XY; this id keys both node deduplication and edges in the GXL export.
	 */
	public String getAuthorNameID(Author author)
	{
   	   String id = "";
   	   if(author.getFirstnameLastname())
	   {
		   id = author.getLastname()+author.getFirstname();		  
	   }
	   else
	   {
   		  id = author.getName();		  
	   } 
	  return id;
   }
	public boolean getNameSplitted() {
		return nameSplitted;
	}

	public long getNConnectedActors() {
		return nConnectedActors;
	}

	public LinkedList getNeighborQueue() {
		return neighborQueue;
	}

	public LinkedList getNeighborsFound() {
		return neighborsFound;
	}

	/**
	 * Single-author search: the start path holds only the author and a fresh neighbors list
	 * collects the relations. Results arrive only through the finished event that breathsearch
	 * sends.
	 */
	public void getNeighborsOf(Author author,int depth){
	    //Distanz festlegen
	    setStartAuthor(author);
		setDepth(depth);
	    //<gefundene> Links zu gefundenen Nachbarn
		LinkedList path = new LinkedList();
		path.addLast(author);
		paths = new LinkedList();
		paths.addLast(path);        
		LinkedList neighbors = new LinkedList();     //<gefundene Nachbarn>
		breathsearch(author,neighbors);
	}
	
	/**
	 * All start authors are queued as one-element paths of one shared search, so their
	 * neighborhoods grow together in a single neighbors list. actors must not be empty, since
	 * getFirst would throw.
	 */
	public void getNeighborsOfActors(LinkedList actors,int depth){
	    //Distanz festlegen
		setDepth(depth);
	    //<gefundene> Links zu gefundenen Nachbarn
		paths = new LinkedList();
		LinkedList neighbors = new LinkedList();     //<gefundene Nachbarn>
		Author starter = (Author)actors.getFirst();
		ListIterator it = actors.listIterator();
		while(it.hasNext())
		{
			Author actor = (Author)it.next();
			LinkedList newPath = new LinkedList();
			newPath.addLast(actor);
			paths.addLast(newPath);
		}
		breathsearch(starter,neighbors);
	}	
	
	/**
	 * Chained search: the list becomes startActors, with a copy in startAuthors for export, and
	 * its first author is removed to start; handleIZEvent takes each next one when the finished
	 * event arrives. The caller's list is shortened, since setStartActors keeps that reference.
	 */
	public void getNeighborsOfActors2(LinkedList actors,int depth){
		setMultAuthorSearch(true);
	    setStartActors(actors);	
		setDepth(depth);
  		Author actor = (Author)getStartActors().removeFirst();
	    //<gefundene> Links zu gefundenen Nachbarn
		paths = new LinkedList();
		LinkedList neighbors = new LinkedList();     //<gefundene Nachbarn>
		LinkedList newPath = new LinkedList();
		newPath.addLast(actor);
		paths.addLast(newPath);
		breathsearch(actor,neighbors);
	}	
	
	/**
	 * Runs one independent search per author in a loop, each with fresh paths and neighbors.
	 * startActors is empty, so breathsearch sends BreathsearchFinishedEvent and nothing is
	 * chained; startAuthors keeps all authors for getStartAuthorsForDom.
	 */
	public void getNeighborsOfActors3(LinkedList actors,int depth){
		setMultAuthorSearch(true);
		setStartActors(new LinkedList());
		startAuthors = new LinkedList(actors);
		setDepth(depth);
		ListIterator it = actors.listIterator();
		while(it.hasNext())
		{
		paths = new LinkedList();
		LinkedList neighbors = new LinkedList();     //<gefundene Nachbarn>
		Author actor = (Author)it.next();
		LinkedList newPath = new LinkedList();
		newPath.addLast(actor);
		paths.addLast(newPath);
		breathsearch(actor,neighbors);
		}
	}	
	
	public Stack getNeighborStack() {
		return neighborStack;
	}

	/**
	 * Expands one author: every pair in relationships naming it on either side is recorded in
	 * CoAuthorsList, linked both ways with the pair's similarity, and registered; partners not
	 * already found become new co-actors. Names are matched by exact string equality here, not by
	 * AuthorsMatcher.
	 */
	public void getNewCoActors(Author author,LinkedList neighbors, LinkedList path){
	    System.out.println("\nget new CoActors of: " + author.getName());
	    //for ActorRelationship
	    LinkedList coactors = new LinkedList();    
	    int i = 0;
	    ListIterator it = getRelationships().listIterator(); 
	    while(it.hasNext())
	    {
	       CoAuthors co = (CoAuthors)it.next();   
	       if (co.getAuthor().getName().equals(author.getName()))
		   {
	           // i counts every pair touching the author, including partners already found, and
	           // becomes its nextNeighbors value.
	           i++;
	           addCoAuthors(co,getNameSplitted());
	           author.addCoAuthor(co.getCoAuthor(), co.getSim(), getNameSplitted());
	           co.getCoAuthor().addCoAuthor(author, co.getSim(), getNameSplitted());
	           //PROBLEM!!!!!!!!!!, Author must visit only once, else ERROR
	           if(!alreadyFound(co.getCoAuthor(),neighbors,path)){
	        	   coactors.addLast(co.getCoAuthor());
	           }
		   }
	       else if (co.getCoAuthor().getName().equals(author.getName()))
		   {
	           i++;
	           // found in reverse: the newly found author is the pair's first author
	           addCoAuthors2(co,getNameSplitted());
	           // A reverse match records the pair and registers its first author separately, since
	           // addCoAuthors would register the second author, which is the one being expanded.
	           addAuthor(co.getAuthor(),getNameSplitted());
	           author.addCoAuthor(co.getAuthor(), co.getSim(), getNameSplitted());
	           co.getAuthor().addCoAuthor(author, co.getSim(), getNameSplitted());
			  // PROBLEM!!!!!!!!!!, Author must visit only once, else ERROR
	           if(!alreadyFound(co.getAuthor(),neighbors,path)){
	        	   coactors.addLast(co.getAuthor());
	           }
		   }
	    }
	    

	    // The expanded author is registered with unsplit name comparison, whatever the
	    // nameSplitted field holds.
	    addAuthor(author, false);
	    author.setNextNeighbors(i);
	    //add new paths with new CoActors
	    rebuildPathsList(author,path, coactors);
	    // rebuildPathsList must run first: it copies path before addNeighbors puts the author back
	    // at its front, so each new path is [co-actor, author, predecessors...] with the author
	    // only once.
	    addNeighbors(author,coactors,neighbors,author,path);
	}

	public long getNSingleFighters() {
		return nSingleFighters;
	}

	public LinkedList getPath(){
	    return this.path;
	}

	public LinkedList getPaths(){
	    return this.paths;
	}


	public ActorRelationship getPfnetRel() {
		return pfnetRel;
	}

	public LinkedList getRelationships() {
		return relationships;
	}

	/**
	 * Collects lastname pairs whose members both have closeness above 0.3, each written as
	 * first+second/100; after a leading asterisk, so lastnames A and B give *A+B/100;. Qualifying
	 * pairs are also printed with their scores.
	 */
	public String getRelationsStr(){
	    String relations = new String("*");
	    ListIterator it = getCoAuthorsList().listIterator();
	    while(it.hasNext()){
	    	CoAuthors co = (CoAuthors)it.next();
	    	Author au1 = co.getAuthor();
	    	Author au2 = co.getCoAuthor();
	    	if(au1.getCloseness()>0.3 && au2.getCloseness()>0.3)
	    	{
	    		System.out.println(au1.getLastFirstName()+"("+au1.getCloseness()+")+"+
		    		     au2.getLastFirstName()+"("+au2.getCloseness()+")");
		    	relations = relations+au1.getLastname()+"+"+au2.getLastname()+"/100;";	  
	    	}	  
	    }
	    return relations;
	}


	public LinkedList getSortedAuthorlist() {
		return sortedAuthorlist;
	}


	public LinkedList getStartActors() {
		return startActors;
	}

	public Author getStartAuthor() {
		return startAuthor;
	}

	/**
	 * In multi-author search all authors saved in startAuthors are listed; otherwise only
	 * startAuthor, which getNeighborsOf sets.
	 */
	public Element getStartAuthorsForDom()
	{
		  Element startauthor_item = getAuthorNetworkDom().createElement("startauthors");
		  if(isMultAuthorSearch())
		  {
	  	     ListIterator it = startAuthors.listIterator();
	  	     while(it.hasNext()){
	  	       Author author = (Author)it.next();
	  	       startauthor_item.appendChild(getNameItemForDom(author));
	  	     } 
 		  }
 		  else
 		  {
 			 startauthor_item.appendChild(getNameItemForDom(getStartAuthor()));
 		  }
        return startauthor_item;
	}
	

	/**
	 * Reacts only to MultiBFSFinishedEvent sent by this instance: prints the neighbors found,
	 * starts the next queued start author's search and reports the event as handled. breathsearch
	 * sends that event only while startActors is non-empty, so removeFirst has an author to take.
	 */
	public boolean handleIZEvent(EventObject ev){
		if (ev instanceof MultiBFSFinishedEvent && ev.getSource() == this){
			MultiBFSFinishedEvent bEv = (MultiBFSFinishedEvent)ev;
			LinkedList list = (LinkedList)bEv.getList();
			int i =0;
			if(list!=null && !list.isEmpty())
			{
				// A relation's path is newest-first, so its last element is the start author of
				// the finished search.
				Author au = (Author)((ActorRelationship)list.getFirst()).getPath().getLast();
				System.out.print("\n#Neighbors of "+au.getName());
	            System.out.println(":");
				ListIterator it = list.listIterator();
				while(it.hasNext()){
					((ActorRelationship)it.next()).printInfo();	
					i++;
				}
			}
		    System.out.println("\n"+i+" neighbors found");		    
	  		Author actor = (Author)getStartActors().removeFirst();
			paths = new LinkedList();
			LinkedList neighbors = new LinkedList();     //<gefundene> Links zu gefundenen Nachbarn
			LinkedList newPath = new LinkedList();
			newPath.addLast(actor);
			paths.addLast(newPath);
			breathsearch(actor,neighbors);
			return true;			
		}
		return false;
	}

	/**
	 * Resets per-source BFS state: predecessor list, shortest-path count, distance -1 meaning
	 * unvisited, and dependency. propagate calls it before every source.
	 */
	public void initAuthors()
	{
		ListIterator it = getAuthors().listIterator();
		while(it.hasNext())
		{
			Author author = (Author)it.next();
			author.setPath(new LinkedList());
			author.setNShortestPaths(0);
			author.setDistances(-1);
			author.setPairDependency((float)0.0);
		}
	}	

	/**
	 * Betweenness is summed over all sources, so it is cleared once before propagate visits the
	 * first source.
	 */
	public void initBetweenness()
	{
		ListIterator it = getAuthors().listIterator();
		while(it.hasNext())
		{
			Author author = (Author)it.next();
			author.setBetweenness((float)0.0);
			author.setBetweennessAbs(0);
		}
	}	

	/**
	 * Keeps sortedAuthorlist in descending betweenness, ties broken by descending closeness; an
	 * author goes before the first entry it beats and after entries equal in both. previousIndex()
	 * after next() is author2's index, so add places author1 just ahead of it; betweenness 0.5,
	 * 0.2 plus a new 0.3 gives 0.5, 0.3, 0.2.
	 */
	public void insort(Author author1) {
		ListIterator it = getSortedAuthorlist().listIterator();
		while(it.hasNext()){
			Author author2 = (Author)it.next();
			if (author1.getBetweenness()>author2.getBetweenness())
			{
		   	    //insert
				getSortedAuthorlist().add(it.previousIndex(),author1);
				return;
			}
			else if(author1.getBetweenness()==author2.getBetweenness()&&
					author1.getCloseness()>author2.getCloseness())
			{
		   	  getSortedAuthorlist().add(it.previousIndex(),author1);
		   	  return;
			}
		}
	   //if not return from within (inserted), at end of list
	   getSortedAuthorlist().addLast(author1);
	}

	/**
	 * A new relation goes before the first strictly longer path, so relations with equal path
	 * lengths keep their arrival order.
	 */
	public void insortNeighbor(LinkedList neighbors, ActorRelationship rel) {
		ListIterator it = neighbors.listIterator();
		while(it.hasNext()){
			ActorRelationship neighbor = (ActorRelationship)it.next();
			if(rel.getPath().size()<neighbor.getPath().size())
			{
			   	    //insert
			   neighbors.add(it.previousIndex(),rel);
			   return;						
			}
		}
		//if not return from within (inserted), at end of list
		neighbors.addLast(rel);
	}
	
	/**
	 * Keeps paths in descending order of the nextNeighbors of each path's second entry, the author
	 * expanded to create it; a new path goes before the first path whose author has fewer. Every
	 * queued path must have at least two entries, since get(1) is read.
	 */
	public void insortPath(LinkedList newPath, int weight)
	{
		ListIterator it = paths.listIterator();
		while(it.hasNext()){
			LinkedList path = (LinkedList)it.next();
			if(weight>((Author)path.get(1)).getNextNeighbors()){
				paths.add(it.previousIndex(),newPath);
				return;
			}
		}
		paths.addLast(newPath);
	}
	
	public boolean isExcludeLeaves() {
		return excludeLeaves;
	}

	public boolean isMPA() {
		return MPA;
	}

	public boolean isMultAuthorSearch() {
		return multAuthorSearch;
	}

	public boolean isNameSplitted() {
		return nameSplitted;
	}

	/**
	 * Returns false when AuthorsMatcher finds a stored match; during multi-author search the new
	 * instance's co-authors are first merged into the stored one, so links found for it are kept.
	 */
	public boolean isNewAuthor(Author actor,boolean nameSplitted){
 	   boolean result = true;
       ListIterator it = getAuthors().listIterator();
       while(it.hasNext())
       {
          Author oldActor = (Author)it.next();
          AuthorsMatcher matcher = new AuthorsMatcher(actor,oldActor,nameSplitted);
          if (matcher.isTheSame())
          {
        	  if(isMultAuthorSearch()){
        		  mergeActorInstances(oldActor,actor,nameSplitted);
        	  }
              return false;
          }
        }
        return result;
	}

	/**
	 * prueft, ob ein Autor struturell relevant ist
	 * 1. exclude leaves
	 * 2. Anzahl der Nachbarn
	 */
	public boolean isStructurallyRelevant(Author author){
		if(isExcludeLeaves()){
			// With the default minNextNeighbors of 1, authors with 0 or 1 relationships are not
			// relevant.
			if(author.getNextNeighbors()>getMinNextNeighbors()) return true;
			else return false;
		}
		else return true;
	}

	/**
	 * Builds the same author listing as makeAuthorNetworkDom and adds a gxl graph with one node
	 * per distinct name id and one edge per co-author entry. An exception is only printed.
	 */
	public void makeAuthorNetworkDomGXL()
	{
		try{
			  int count = 1;
			  setAuthorNetworkDom(Tools.createNewXMLDoc());
			  Element root = getAuthorNetworkDom().createElement("coauthor-network");			  
			  Attr pred= getAuthorNetworkDom().createAttribute("size");
			  pred.appendChild(getAuthorNetworkDom().createTextNode(new Long(getNActors()).toString()));
			  root.setAttributeNode(pred);
			  root.appendChild(getStartAuthorsForDom());
			  Element authors_item  = getAuthorNetworkDom().createElement("authors");
			  root.appendChild(authors_item );			  
			  ListIterator it = getAuthors().listIterator();
			  while(it.hasNext()){
				 Author author = (Author)it.next();
			     Element    author_item   = getAuthorNetworkDom().createElement("author");
			     authors_item.appendChild(author_item);
			     author_item.appendChild(getNameItemForDom(author));
			     Element    centrality_item   = getAuthorNetworkDom().createElement("centrality");
			     author_item.appendChild(centrality_item);
			     Element        closeness_item   = getAuthorNetworkDom().createElement("closeness");
			     closeness_item.appendChild(getAuthorNetworkDom().createTextNode(new Double(author.getCloseness()).toString()));
			     centrality_item.appendChild(closeness_item);
			     Element        betweenness_item   = getAuthorNetworkDom().createElement("betweenness");
			     betweenness_item.appendChild(getAuthorNetworkDom().createTextNode(new Double(author.getBetweenness()).toString())); 
			     centrality_item.appendChild(betweenness_item);
			     Element coauthors_item = getAuthorNetworkDom().createElement("coauthors"); 
			     author_item.appendChild(coauthors_item);
			     Attr coauthors_pred= getAuthorNetworkDom().createAttribute("number_coauthors");
				  coauthors_pred.appendChild(getAuthorNetworkDom().createTextNode(new Integer(author.getCoAuthorList().size()).toString()));
                  coauthors_item.setAttributeNode(coauthors_pred);
			     ListIterator itco = author.getCoAuthorList().listIterator();
			     while(itco.hasNext()){
			    	Author coactor = ((CoActor)itco.next()).getActor();
				    Element       coauthor_item   = getAuthorNetworkDom().createElement("coauthor");	
				    coauthors_item.appendChild(coauthor_item);
				    coauthor_item.appendChild(getNameItemForDom(coactor));	
				 } 
			  }
			  getAuthorNetworkDom().appendChild(root); 
			  //GXL graph of the coauthor network
 			  Element gxl_item = getAuthorNetworkDom().createElement("gxl");
 			  root.appendChild(gxl_item);
			  Element graph_item = getAuthorNetworkDom().createElement("graph");
			  gxl_item.appendChild(graph_item);  			  
			  it = getAuthors().listIterator();
			  // htAuthor records ids already emitted as nodes, so an author first seen as a
			  // co-actor is not emitted again when its own turn comes.
			  Hashtable htAuthor = new Hashtable();
			  while(it.hasNext()){
				 Author author = (Author)it.next();
			     if(htAuthor.get(getAuthorNameID(author))==null)
			     {
			    	 graph_item.appendChild(getNameItemForGraphNode(author));
			    	 htAuthor.put(getAuthorNameID(author), "");
			     }
			     ListIterator itco = author.getCoAuthorList().listIterator();
			     while(itco.hasNext()){
			    	Author coactor = ((CoActor)itco.next()).getActor();
			    	if(htAuthor.get(getAuthorNameID(coactor))==null)
			    	{
			    		graph_item.appendChild(getNameItemForGraphNode(coactor));	
					    	htAuthor.put(getAuthorNameID(coactor), "");
			    	}    	
				    // Edges come from each author's own co-author list, so a link stored in both
				    // authors' lists, as getNewCoActors stores it, yields two edges, one each way.
				    // Edge ids run edge1, edge2 and so on in output order.
				    Element       coauthor_edge   = getAuthorNetworkDom().createElement("edge");
				    graph_item.appendChild(coauthor_edge);
				    coauthor_edge.setAttribute("id","edge"+count);
				    count++;
				    coauthor_edge.setAttribute("from",getAuthorNameID(author));
				    coauthor_edge.setAttribute("to",getAuthorNameID(coactor));
				    Element       string   = getAuthorNetworkDom().createElement("string");
				    coauthor_edge.appendChild(string);
				 } 		    	
			  }
		    }
		    catch (Exception ex){
				ex.printStackTrace();
		 	}
		
	}

	/**
	 * Replaces any earlier DOM with a coauthor-network root whose size is nActors, holding the
	 * start authors and, per author, its name, closeness, betweenness and co-author names with
	 * their count. Exceptions are only printed.
	 */
	public void makeAuthorNetworkDom()
	{
		try{
			  setAuthorNetworkDom(Tools.createNewXMLDoc());
			  Element root = getAuthorNetworkDom().createElement("coauthor-network");			  
			  Attr pred= getAuthorNetworkDom().createAttribute("size");
			  pred.appendChild(getAuthorNetworkDom().createTextNode(new Long(getNActors()).toString()));
			  root.setAttributeNode(pred);
			  root.appendChild(getStartAuthorsForDom());
			  Element authors_item  = getAuthorNetworkDom().createElement("authors");
			  root.appendChild(authors_item );			  
			  ListIterator it = getAuthors().listIterator();
			  while(it.hasNext()){
				 Author author = (Author)it.next();
			     Element    author_item   = getAuthorNetworkDom().createElement("author");
			     authors_item.appendChild(author_item);
			     author_item.appendChild(getNameItemForDom(author));
			     Element    centrality_item   = getAuthorNetworkDom().createElement("centrality");
			     author_item.appendChild(centrality_item);
			     Element        closeness_item   = getAuthorNetworkDom().createElement("closeness");
			     closeness_item.appendChild(getAuthorNetworkDom().createTextNode(new Double(author.getCloseness()).toString()));
			     centrality_item.appendChild(closeness_item);
			     Element        betweenness_item   = getAuthorNetworkDom().createElement("betweenness");
			     betweenness_item.appendChild(getAuthorNetworkDom().createTextNode(new Double(author.getBetweenness()).toString())); 
			     centrality_item.appendChild(betweenness_item);
			     Element coauthors_item = getAuthorNetworkDom().createElement("coauthors"); 
			     author_item.appendChild(coauthors_item);
			     Attr coauthors_pred= getAuthorNetworkDom().createAttribute("number_coauthors");
				  coauthors_pred.appendChild(getAuthorNetworkDom().createTextNode(new Integer(author.getCoAuthorList().size()).toString()));
                  coauthors_item.setAttributeNode(coauthors_pred);
			     ListIterator itco = author.getCoAuthorList().listIterator();
			     while(itco.hasNext()){
			    	Author coactor = ((CoActor)itco.next()).getActor();
				    Element       coauthor_item   = getAuthorNetworkDom().createElement("coauthor");	
				    coauthors_item.appendChild(coauthor_item);
				    coauthor_item.appendChild(getNameItemForDom(coactor));	
				 } 
			  }
			  getAuthorNetworkDom().appendChild(root);   
		    }
		    catch (Exception ex){
				ex.printStackTrace();
		 	}
		
	}

	/**
	 * Membership is by the neighbor's name with exact string equality, as in member_path.
	 */
	public boolean member_neighbors(Author actor ,LinkedList neigbors){
	    ListIterator it = neigbors.listIterator();
	    while(it.hasNext()){
	       ActorRelationship tie = (ActorRelationship)it.next();
	       if (tie.getNeighbor().getName().equals(actor.getName())) return true;
	    }
	    return false;
	}


	public boolean member_path(Author actor ,LinkedList paths)
	{
	    ListIterator it = paths.listIterator();
	    while(it.hasNext()){
	       Author au = (Author)it.next();
	       if (au.getName().equals(actor.getName())) return true;
	    }
	    return false;
	}

	public boolean member_paths(Author actor ,LinkedList paths)
	{
	    ListIterator it = paths.listIterator();
	    while(it.hasNext()){
	       LinkedList path = (LinkedList)it.next();
	       if (member_path(actor,path)) return true;
	    }
	    return false;
	}
  
	/**
	 * Copies every co-actor of newActor, with its similarity, into oldActor's list, then sets
	 * oldActor's nextNeighbors to the resulting list size.
	 */
	public void mergeActorInstances(Author oldActor, Author newActor, boolean nameSplitted)
	{
		System.out.println("merging "+oldActor.getName());
		 ListIterator it = newActor.getCoAuthorList().listIterator();
		 while(it.hasNext())
		 {
		    CoActor newCoActor = (CoActor)it.next();				    
			oldActor.addCoAuthor(newCoActor.getActor(), newCoActor.getSim(), nameSplitted);
		 }	
		 oldActor.setNextNeighbors(oldActor.getCoAuthorList().size());
	}
	public void printCoAuthorList()
	{
		ListIterator it = CoAuthorsList.listIterator();
		while(it.hasNext()){
	    	  ((CoAuthors)it.next()).printInfo();
	    	}	   	  
	}
	

	 /**
	  * For each relevant source a BFS counts shortest paths and records predecessors; the stack is
	  * then unwound in reverse visiting order to accumulate dependencies into betweenness. The
	  * same pass sums distances for closeness.
	  */
	 public void propagate(boolean nameSplitted)
     {	
		System.out.println("\npropagate...");		
	    //Betweenness in Autorenliste auf 0 setzen
	    initBetweenness(); 
	    //for each actor n in N
        ListIterator it = getAuthors().listIterator();
        while(it.hasNext()){
        	// Per-source state must be cleared for all authors before each source, even when that
        	// source is then skipped.
        	initAuthors();
        	Author author = (Author)it.next();
        	if(isStructurallyRelevant(author)){
        		author.setNShortestPaths(1);
        		author.setDistances(0);        
        		//path =>preds						 
        		// => queue
        		setNeighborStack(new Stack());
        		setNeighborQueue(new LinkedList());
        		getNeighborQueue().addLast(author);
        		// A traversal error is printed and the loop goes on with the next queued author.
        		while(!getNeighborQueue().isEmpty()){	
        			try{
        				Author viaActor = (Author)getNeighborQueue().removeFirst();
        				// => stack
        				getNeighborStack().push(viaActor);
        				LinkedList neighbors = viaActor.getCoAuthorList();
        				ListIterator itco = neighbors.listIterator();

        				while(itco.hasNext()){
        					CoActor co = (CoActor)itco.next();
        					Author coactor = co.getActor();
        					// A negative distance means unvisited; the first visit fixes the
        					// distance, so BFS order gives shortest hop counts.
        					if(coactor.getDistances()<0){//not "visited"
        						getNeighborQueue().addLast(coactor);
        						coactor.setDistances(viaActor.getDistances()+1);
        					}
        					// Every predecessor on a shortest path adds its path count: an author
        					// at distance 2 reached from two distance-1 authors with one path each
        					// gets count 2 and both as predecessors.
        					if(coactor.getDistances()==viaActor.getDistances()+1){
        						coactor.setNShortestPaths(coactor.getNShortestPaths()+viaActor.getNShortestPaths());//anzahl pfade
        						coactor.getPath().addLast(viaActor);
        					}	
        				} 
        			}catch(Exception e){System.out.println("traversal error"); }
        		}
              // Stack size is the number of authors reached, the source included, and becomes
              // nNeighbors for computeCentrality.
              author.setNNeighbors(getNeighborStack().size());
    		  author.setClosenessAbs(0);
        		// Popping yields authors from farthest to nearest, so each dependency is complete
        		// before it is passed to predecessors.
        		while(!getNeighborStack().empty()){//accumulation
        			Author conActor = (Author)getNeighborStack().pop();
        			author.setClosenessAbs(author.getClosenessAbs()+conActor.getDistances());
        			ListIterator itcon = conActor.getPath().listIterator();//predecessors of w
        			while(itcon.hasNext()){
        				Author onPathActor = (Author)itcon.next(); 
        				// Dependency rule delta(v) += sigma(v)/sigma(w) * (1 + delta(w)); for w
        				// with 2 shortest paths, one via v with sigma 1, and delta(w) 0, v gains
        				// 0.5.
        				onPathActor.setPairDependency(onPathActor.getPairDependency()+
        							 (float)onPathActor.getNShortestPaths()/conActor.getNShortestPaths()*(1+conActor.getPairDependency()));	
        			}					
        			// => if n!=w
        			AuthorsMatcher matcher = new AuthorsMatcher(author,conActor,nameSplitted);
        			// The source itself gets no betweenness credit for its own BFS; every other
        			// author is credited once with its complete pair dependency.
        			if(!matcher.isTheSame()){	      
        				//betweenness
        				conActor.setBetweennessAbs(conActor.getBetweennessAbs()+conActor.getPairDependency());
        			}

        		}
        	}
        		}
        	// Runs once, after every source has been processed.
        	computeCentrality();
     }

	/**
	 * Queues one extended path per new co-actor: co-actor, author, then the predecessors in path.
	 * Without MPA paths are appended, giving first-in first-out breadth-first order; with MPA they
	 * are sorted by the author's nextNeighbors.
	 */
	public void rebuildPathsList(Author author,LinkedList path, LinkedList coauthors)
	{
		ListIterator it = coauthors.listIterator();			
		while(it.hasNext()){
		Author co = (Author)it.next();
		LinkedList newpath = new LinkedList();
		newpath.addLast(co);
		newpath.addLast(author);
		newpath.addAll(path);
		if(isMPA())
		{
			insortPath(newpath,author.getNextNeighbors());
		}
		else
		{
		   paths.addLast(newpath);
		}}
	}
	
	public void setActorCentralityTable(Hashtable newActorCentralityTable) {
		actorCentralityTable = newActorCentralityTable;
	}

	public void setActorID(int newActorID) {
		actorID = newActorID;
	}

	public void setActorTable(Hashtable newActorTable) {
		actorTable = newActorTable;
	}

	public void setAllPaths(AllPaths newAllPaths) {
		allPaths = newAllPaths;
	}
	
	public void setAuthorNetworkDom(Document newAuthorNetworkDom) {
		authorNetworkDom = newAuthorNetworkDom;
	}

	public void setAuthors(LinkedList newAuthors){
	    this.authors = newAuthors;
	}

	public void setCoAuthorsList(LinkedList newCoAuthorsList){
		CoAuthorsList = newCoAuthorsList;
	}

	public void setDepth(int newDepth){
	    this.Depth = newDepth;
	}

	public void setExcludeLeaves(boolean newExcludeLeaves) {
		excludeLeaves = newExcludeLeaves;
	}

	public void setKnotMax(double newKnotMax) {
		knotMax = newKnotMax;
	}

	public void setKnotMin(double newKnotMin) {
		knotMin = newKnotMin;
	}

	public void setKnotPrxList(LinkedList newKnotPrxList) {
		knotPrxList = newKnotPrxList;
	}

	public void setMaxNodes(int newMaxNodes) {
		maxNodes = newMaxNodes;
	}

	public void setMinCoPers(int newMinCoPers) {
		minCoPers = newMinCoPers;
	}


	public void setMinNextNeighbors(int newMinNextNeighbors) {
		minNextNeighbors = newMinNextNeighbors;
	}

	public void setMPA(boolean newMPA) {
		MPA = newMPA;
	}

	public void setMultAuthorSearch(boolean newMultAuthorSearch) {
		multAuthorSearch = newMultAuthorSearch;
	}

	public void setNActors(long newNActors) {
		nActors = newNActors;
	}

	public void setNameSplitted(boolean newNameSplitted) {
		nameSplitted = newNameSplitted;
	}

	public void setNConnectedActors(long newNConnectedActors) {
		nConnectedActors = newNConnectedActors;
	}

	public void setNeighborQueue(LinkedList newNeighborQueue) {
		neighborQueue = newNeighborQueue;
	}

	public void setNeighborsFound(LinkedList newNeighborsFound){
	    this.neighborsFound = newNeighborsFound;
	}
   	
	public void setNeighborStack(Stack newNeighborStack) {
		neighborStack = newNeighborStack;
	}

	public void setNSingleFighters(long newNSingleFighters) {
		nSingleFighters = newNSingleFighters;
	}

	public void setPath(LinkedList newPath){
	    this.path = newPath;
	}
	
	public void setPaths(LinkedList newPaths){
	    this.paths = newPaths;
	}

	public void setPfnetRel(ActorRelationship newPfnetRel) {
		pfnetRel = newPfnetRel;
	}

	public void setRelationships(LinkedList newRelationships) {
		relationships = newRelationships;
	}

	public void setSortedAuthorlist(LinkedList newSortedAuthorlist) {
		sortedAuthorlist = newSortedAuthorlist;
	}

	public void setStartActors(LinkedList newStartActors) {
		startActors = newStartActors;
		// startAuthors is a separate copy, so removing chained start actors from startActors
		// leaves the full list for the export.
		startAuthors = new LinkedList(newStartActors);
	}

	public void setStartAuthor(Author newStartAuthor) {
		startAuthor = newStartAuthor;
	}
	
	/**
	 * The thread reads nameSplitted through isNameSplitted.
	 */
	public void startPropagateThread(boolean nameSplitted) {
		// nameSplitted is set before start(), and Thread.start makes earlier writes visible to the
		// new thread. The method returns at once, and propagate sends no event when it finishes.
		AuthorNetwork.ComputeCentralityThread propthread = 
			new AuthorNetwork.ComputeCentralityThread(this);
 		setNameSplitted(nameSplitted);
		propthread.start(); 
		
	}

	/**
	 * Only values strictly above the current maximum are stored; since it starts at 0, a value of
	 * 0 or below is never recorded. Calls with 0.4, 0.6, 0.2 return true, true, false.
	 */
	public boolean updateKnotMax(double sim) {
		if (sim > getKnotMax()) {
			setKnotMax(sim);
			return true;
		} else
			return false;
	}
	
	/**
	 * A knotMin of 0 counts as unset, so the first call always stores sim; afterwards only smaller
	 * values are taken. Calls with 0.4, 0.6, 0.2 leave 0.4, 0.4, 0.2.
	 */
	public boolean updateKnotMin(double sim) {
		if (getKnotMin() == 0) {
			setKnotMin(sim);
			return true;
		} else if (sim < getKnotMin()) {
			setKnotMin(sim);
			return true;
		} else
			return false;
	}
}
