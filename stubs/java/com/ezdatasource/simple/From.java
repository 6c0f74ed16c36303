/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple;

/** Where a result came from. */
public enum From {
    LOCAL,
    REMOTE
}
