/*
 * Callback that delivers data either as a complete set (0) or as a single item (1).
 */
package viewevent;

public interface DataObtainListener {
	public static final int COMPLETE_DATA = 0;
	public static final int SINGLE_DATA = 1;
	void obtainData(Object data,int datacol);
}
