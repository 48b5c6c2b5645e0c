/*
 * Callback through which a Server is handed to the implementer.
 */
package com.miderio.vpn.interfaces;

import com.miderio.vpn.model.Server;

public interface ChangeServer {
    void newServer(Server server);
}
