/*
 * Converts between the integer method codes stored in a DataSpec and HTTP method names, in both
 * directions.
 */
package com.bitmovin.player.core.datasource;

abstract class HttpMethods {

    public static String getMethodName(int method) {
        switch (method) {
            case 2:
                return "POST";
            case 3:
                return "HEAD";
            case 1:
            // An unknown code falls back to GET; for example, code 7 gives "GET".
            default:
                return "GET";
        }
    }

    public static int getMethodCode(String name) {
        switch (name) {
            case "POST":
                return 2;
            case "HEAD":
                return 3;
            case "GET":
            // An unknown name falls back to code 1; for example, "PUT" gives 1.
            default:
                return 1;
        }
    }
}
