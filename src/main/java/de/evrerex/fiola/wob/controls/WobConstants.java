package de.evrerex.fiola.wob.controls;

import javax.swing.SwingConstants;

/**
    Additional needed constants
*/

public interface WobConstants extends SwingConstants {

    // RMIServer Name
    final static String RMIServerName="//rmihost.example/ViBSozServer";

    // Constants for language selections


    /**
      Global language code: language: German
    */
    final static int GERMAN = 0;

    /**
       Global language code: language: English
    */
    final static int ENGLISH = 1 ;


    // Constants for the Behaviour of the KeyEvent: VK_ENTER events in the TextFields

    /**
	Global return behaviour code: return means: do nothing
    */
    final static int RETURN_nothing = 0;

    /**
	Global return behaviour code: return means: process
    */
    final static int RETURN_process = 1;

    /**
	Global return behaviour code: return means: new line
    */
    final static int RETURN_newline = 2;

    /**
	Global return behaviour code: return means: search
    */
    final static int RETURN_search  = 3;
}
