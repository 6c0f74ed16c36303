/*
 * Stand-in for the ezdatasource data-source framework (not served by any registry), written from
 * its callers in com.dorrelix.device: called members only.
 */
package com.ezdatasource.simple.compiler.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Binds a data-source interface to its local and remote implementations. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DataSource {
    Class<?> local();

    Class<?> remote();
}
