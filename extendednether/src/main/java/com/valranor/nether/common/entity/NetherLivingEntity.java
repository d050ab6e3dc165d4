/*
 * Empty class with no fields, methods or declared supertype.
 */
package com.valranor.nether.common.entity;

public class NetherLivingEntity {
}
