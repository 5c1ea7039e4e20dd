/*
 * Holds one static, mutable name string shared by the whole process.
 */
package config;

public class VersionInfo {

    public static String name = "";
}
