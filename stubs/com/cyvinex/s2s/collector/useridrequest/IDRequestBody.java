// Stand-in for the measurement SDK's user-id request body: whether it went out.
package com.cyvinex.s2s.collector.useridrequest;

public class IDRequestBody {
    public boolean sent;
}
