// Stand-in for the AWS Android SDK (S3 TransferUtility): the handle of one upload; its state changes when
// the matching callback is delivered to the listener set here.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private volatile TransferState state = TransferState.WAITING;
    private volatile TransferListener listener;

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    // Called on the main Looper by TransferUtility.
    void deliverState(TransferState newState) {
        state = newState;
        TransferListener l = listener;
        if (l != null) l.onStateChanged(id, newState);
    }

    void deliverProgress(long current, long total) {
        TransferListener l = listener;
        if (l != null) l.onProgressChanged(id, current, total);
    }

    void deliverError(Exception e) {
        state = TransferState.FAILED;
        TransferListener l = listener;
        if (l != null) l.onError(id, e);
    }
}
