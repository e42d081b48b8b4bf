/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.renrivia.cgf_common.model.bean;

public class ProjectStartBean {
}
