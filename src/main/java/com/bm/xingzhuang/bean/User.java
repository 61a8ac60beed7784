/*
 * Serializable marker type with no fields or methods of its own.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;

public class User implements Serializable {

}
