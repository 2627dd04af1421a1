package com.dg.vivhapp.bean.vo;

import java.io.Serializable;

/**
 * Common base of the value objects, so they can travel in a Bundle or an Intent.
 */
public class BaseVo implements Serializable {
}
