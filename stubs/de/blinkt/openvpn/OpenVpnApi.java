// Stand-in for the OpenVPN for Android engine's entry point (de.blinkt.openvpn.OpenVpnApi),
// which no registry here serves. No tunnel can run here (that needs a device's VPN interface and
// a server): startVpn checks that it was given an OpenVPN client profile, holds it as the running
// connection and logs what it was given; stopVpn ends the held connection.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public final class OpenVpnApi {

    private static final String TAG = "OpenVpnApi";

    private static String runningProfile;

    private OpenVpnApi() {}

    /**
     * Refuses, with RemoteException, a config that is not an OpenVPN client profile (no
     * "remote host" line).
     */
    public static void startVpn(Context context, String inlineConfig, String sCountry,
                                String userName, String pw) throws RemoteException {
        String remote = inlineConfig == null ? null : findRemote(inlineConfig);
        if (remote == null) {
            throw new RemoteException("Not an OpenVPN client profile: no remote line");
        }
        runningProfile = inlineConfig;
        Log.i(TAG, "startVpn: country " + sCountry + ", " + remote);
    }

    public static void stopVpn() {
        if (runningProfile != null) {
            Log.i(TAG, "stopVpn");
        }
        runningProfile = null;
    }

    /** The profile text of the running connection, or null when none. */
    public static String getRunningProfile() {
        return runningProfile;
    }

    private static String findRemote(String config) {
        for (String line : config.split("\\r?\\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("remote")) {
                return line.trim();
            }
        }
        return null;
    }
}
