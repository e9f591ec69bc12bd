// Stand-in for the measurement SDK's HTTP response: the body, the server's time and the x-location header.
package com.cyvinex.s2s.utils.http;

import java.util.Calendar;

public class Response {
    /** The body of a 200 answer; null for a 204. */
    public String body;
    /** The time of the server's Date header, or the local clock where it had none. */
    public Calendar serverTime;
    public String xLocation;
}
