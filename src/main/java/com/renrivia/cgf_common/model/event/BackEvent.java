/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.renrivia.cgf_common.model.event;

public class BackEvent {
}
