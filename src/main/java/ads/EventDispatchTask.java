/*
 * Runnable that, depending on kind, either forwards an operation entry to one of four callback
 * methods or checks a future and reports its failure as an ad event. The constructors fill the
 * same four object fields, but they place the slice, the pair and the context in different ones.
 * run() casts them back according to kind, so kind must agree with the constructor used.
 */
package ads;

import adevents.AdEvent;
import adevents.AdEventType;
import adevents.AdRequestType;
import adevents.ErrorInfo;
import logging.Logger;

import java.util.concurrent.Future;

public final class EventDispatchTask implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object tag;
    public final int kind;
    public final Object extra;

    /**
     * Intended for kinds 1 to 3, for which run() reads the pair from tag and the context from
     * extra.
     */
    public EventDispatchTask(OperationEntry entry, OperationCallback cb, BufferPair pair, OperationContext ctx, int kind) {
        this.kind = kind;
        this.owner = entry;
        this.target = cb;
        this.tag = pair;
        this.extra = ctx;
    }

    /**
     * Kind 0 stores the slice in extra and the context in tag, the reverse of the slots the other
     * operation constructor uses.
     */
    public EventDispatchTask(OperationEntry entry, OperationCallback cb, BufferSlice slice, OperationContext context) {
        this.kind = 0;
        this.owner = entry;
        this.target = cb;
        this.extra = slice;
        this.tag = context;
    }

    /**
     * Kind 4 fixes the event and request types that are reported if the future fails.
     */
    public EventDispatchTask(ClientOptions options, AbstractFutureImpl future) {
        this.kind = 4;
        this.owner = options;
        this.target = future;
        this.tag = AdEventType.ADS_LOADER;
        this.extra = AdRequestType.REQUEST_ADS;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object tag = this.tag;
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;

        switch (i) {
            case 0:
                // Kind 0 passes the slice stored in the task, while kinds 1 to 3 pass the slice
                // held by the entry.
                OperationEntry simpleEntry = (OperationEntry) owner;
                ((OperationCallback) target).onSimpleOperation(simpleEntry.code, (BufferSlice) extra, (OperationContext) tag);
                return;
            case 1:
                OperationEntry conditionalEntry = (OperationEntry) owner;
                ((OperationCallback) target).onConditionalOperation(conditionalEntry.code, conditionalEntry.slice, (BufferPair) tag, (OperationContext) extra);
                return;
            case 2:
                OperationEntry pairedEntry = (OperationEntry) owner;
                ((OperationCallback) target).onPairedOperation(pairedEntry.code, pairedEntry.slice, (BufferPair) tag, (OperationContext) extra);
                return;
            case 3:
                OperationEntry transformEntry = (OperationEntry) owner;
                ((OperationCallback) target).onTransformOperation(transformEntry.code, transformEntry.slice, (BufferPair) tag, (OperationContext) extra);
                return;
            default:
                try {
                    // Any exception from checking the future is logged and reported, and run()
                    // returns normally either way.
                    CommonUtils.getChecked((Future) target);
                    return;
                } catch (Exception e) {
                    Logger.error("Exception in " + tag + "." + extra, e);
                    AdRequestType adRequestType = (AdRequestType) extra;
                    AdEventType adEventType = (AdEventType) tag;
                    ClientOptions client = (ClientOptions) owner;
                    // The reported event carries the current wall-clock time, the fixed types from
                    // the constructor, and the exception's class name and message.
                    long currentTimeMillis = System.currentTimeMillis();
                    ErrorInfo errorInfo = new ErrorInfo(e.getClass().getName(), e.getMessage());
                    client.report(new AdEvent(currentTimeMillis, adEventType, adRequestType, errorInfo));
                    return;
                }
        }
    }
}
