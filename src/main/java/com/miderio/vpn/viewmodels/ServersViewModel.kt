/*
 * Declares ServersViewModel, an empty class with no state or methods.
 */
package com.miderio.vpn.viewmodels

class ServersViewModel() {

}
