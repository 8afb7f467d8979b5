// Stand-in for the AWS Android SDK (S3 TransferUtility): the states a local-folder transfer goes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * The SDK's enum also has PAUSED, WAITING_FOR_NETWORK and more.
 */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
