// Stand-in for the ironSource SDK: called members only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
