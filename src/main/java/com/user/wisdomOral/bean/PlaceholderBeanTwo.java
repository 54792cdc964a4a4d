/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.user.wisdomOral.bean;

public class PlaceholderBeanTwo {
}
