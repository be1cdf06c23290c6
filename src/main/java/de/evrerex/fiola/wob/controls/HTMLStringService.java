package de.evrerex.fiola.wob.controls;

import java.util.Hashtable;
import java.util.StringTokenizer;

class HTMLStringService {
    /* Service class for String manipulation */
    /* - quoting strings (i.e. replace HTML standard special characters) */
    /* - replacing symbols quoted with HTML equivalent strings (eg. &auml;) */
    /* Create hashtable with HTML entities and symbols */

    private static Hashtable specials = null; /* Special character set for decoding */
    private static final boolean debug = false; /* Debug flag */

    /**
     * Get the HTML entity table
     */
    private static Hashtable getSpecials() {
	// The table is built lazily on first use without synchronization, so concurrent first calls
	// can each build their own table.
	if (specials == null) {
	    specials = new Hashtable();
	    specials.put("amp","&");
	    specials.put("gt",">");
	    specials.put("lt","<");
	    specials.put("quot", "\"");
	
	    specials.put("ouml","\u00f6");
	    specials.put("uuml","\u00fc");
	    specials.put("auml","\u00e4");
	    specials.put("szlig","\u00df");
	    specials.put("Ouml","\u00d6");
	    specials.put("Uuml","\u00dc");
	    specials.put("Auml","\u00c4");
	}
	return specials;
    }

    /**
     * Replaces forbidden characters in HTML text by corresponding
     * sequences 
     * @type public
     * @param s string to be quoted
     * @return quoted String
     */
    public static String quote(String s) {
	// Delimiters are returned as tokens, so each special character arrives as a one-character
	// token and everything between them arrives as text, for example "a<b" gives "a", "<", "b",
	// which becomes "a&lt;b".
	StringTokenizer tok = new StringTokenizer(s,"<>&\"",true);
	StringBuffer b = new StringBuffer();
	String c = null;
	char d = 0;
	while (tok.hasMoreTokens()) {
	    c = tok.nextToken();
	    if (c.length()==1) {
		d=c.charAt(0);
		switch (d) {
		case '>': {b.append("&gt;"); break;}
		case '<': {b.append("&lt;"); break;}
		case '&': {b.append("&amp;"); break;}
		case '"': {b.append("&quot;"); break;}
		default: {b.append(d); break;}
		}
	    }
	    else b.append(c);
	}
	return b.toString();
    }
  
    /** Replaces character sequences from HTML entity table by
     * the represented character
     * @type public
     * @param str String with sequences to be modified
     * @return modified String
     */
    public static String unquote(String str) {
	if (debug) System.err.println("UnQuoting String : "+str);
	StringBuffer b = new StringBuffer();
	String result = null;
	int i,j,lastI;
	i = lastI = 0;
	j = -1;
	i = str.indexOf("&",lastI);
	while (i>-1) {
	    // Copies the plain text between the previous entity and this ampersand.
	    if (i>lastI) b.append(str.substring(lastI,i));
	    j = str.indexOf(";",i);
	    if (j>-1) {
		result = (String) getSpecials().get(str.substring(i+1,j));
		if (result != null) {
		    if (debug) System.err.println("unQuoting :"+str.substring(i,j)+";");
		    b.append(result);
		    lastI = j+1;
		}
		else {
		    // An unknown entity name keeps its ampersand literally and scanning resumes right
		    // after it, so "&foo;" stays unchanged.
		    lastI = i+1;
		    b.append("&");
		}
	    }
	    else {
		// An ampersand with no later semicolon is kept literally.
		lastI = i+1;
		b.append("&");
	    }
	    i = str.indexOf("&",lastI);
	}
	// Appends whatever follows the last handled entity, for example the "b" in "&amp;b".
	if (lastI < str.length()) b.append(str.substring(lastI));
	return b.toString();
    }
}
