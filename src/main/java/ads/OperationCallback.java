/*
 * Receives operations by kind. Each callback gets an int type, a BufferSlice and OperationData,
 * and the conditional, paired and transform callbacks also get an OperationInfo.
 */
package ads;

public interface OperationCallback {
    void onConditionalOperation(int type, BufferSlice slice, OperationInfo info, OperationData data);

    void onFinalOperation(int type, BufferSlice slice, OperationData data);

    void onPairedOperation(int type, BufferSlice slice, OperationInfo info, OperationData data);

    void onSimpleOperation(int type, BufferSlice slice, OperationData data);

    void onTransformOperation(int type, BufferSlice slice, OperationInfo info, OperationData data);
}
