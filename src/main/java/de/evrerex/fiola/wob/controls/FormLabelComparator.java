package de.evrerex.fiola.wob.controls;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the entries of the form's label map (field code -> label) by their field code,
 * so each field gets its own row and the rows keep one order.
 */
public class FormLabelComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        // Both keys must be Integer, or a ClassCastException is thrown. For example, entries 4 and
        // 1 come out as 1, 4.
        Integer code1 = (Integer) ((Map.Entry) o1).getKey();
        Integer code2 = (Integer) ((Map.Entry) o2).getKey();
        return code1.compareTo(code2);
    }
}
