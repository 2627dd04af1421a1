package com.dg.vivhapp.bean.vo;

import java.io.Serializable;

/** Value objects travel in Bundles and Intents. */
public class BaseVo implements Serializable {
}
