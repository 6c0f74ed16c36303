/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple.compiler.annotations;

/** Whether a data-source method reads or writes. */
public enum MethodType {
    READ,
    WRITE
}
