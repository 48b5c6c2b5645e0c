// Stand-in for the IronSource ads SDK's ad placement (com.ironsource.mediationsdk.model.Placement):
// only passed to the rewarded video listener, which reads nothing from it.
package com.ironsource.mediationsdk.model;

public class Placement {
}
