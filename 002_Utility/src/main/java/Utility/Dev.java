/*
 * Prints to standard output only while the shared static devMode flag is on.
 */
package Utility;

public class Dev {

    public static boolean devMode = false;

    public static void dprintln(Object o) {
        if (devMode) {
            System.out.println(o);
        }
    }
    
}
