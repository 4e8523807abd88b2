/*
 * Holds a numeric interval; the string constructor reads it from "min-max" text and marks it as
 * coming from a group.
 */
package data;

import util.SSoftJ2meUtil;

public class Range{

    public double MIN_RANGE, MAX_RANGE;
    public boolean isFromGroup;

    // default constructor
    public Range(){

    }

    public Range(String val) throws Exception{
        isFromGroup = true;
        String[] aval = SSoftJ2meUtil.split(val, '-');
        MIN_RANGE = Long.parseLong(aval[0]);
        MAX_RANGE = Long.parseLong(aval[1]);
    }
}
