/*
 * Empty class with no fields or methods; it serves only as a type.
 */
package com.jalvimex.inquiry.ui.work.model;

public class InjuryNoReadMessageInfo {
}
