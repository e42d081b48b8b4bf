package com.renrivia.cgf_common.model.bean;

/**
 * Body of the dealer help reply. The help screen reads nothing from it.
 */
public class DealerHelpBean {
}
