// Stand-in for the speed test library's progress report
// (com.example.internet_speed_testing.ProgressionModel), which no registry here serves: the
// measured speeds, in bits per second, and the upload progress in percent (0 to 100).
package com.example.internet_speed_testing;

public class ProgressionModel {

    private final double downloadSpeed;
    private final double uploadSpeed;
    private final float progressUpload;

    ProgressionModel(double downloadSpeed, double uploadSpeed, float progressUpload) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.progressUpload = progressUpload;
    }

    /** Download speed in bits per second. */
    public double getDownloadSpeed() {
        return downloadSpeed;
    }

    /** Upload speed in bits per second. */
    public double getUploadSpeed() {
        return uploadSpeed;
    }

    /** Upload progress in percent, 0 to 100. */
    public float getProgressUpload() {
        return progressUpload;
    }
}
