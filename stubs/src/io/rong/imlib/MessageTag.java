/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.MessageTag), which is not available here.
 * An annotation that names a custom message type (value) and its storage flags (flag, a bit set of
 * the constants below); it is kept at run time so the stand-in client can read it.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface MessageTag {

    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;

    String value();

    int flag() default NONE;
}
