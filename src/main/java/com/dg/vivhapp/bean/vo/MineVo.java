/*
 * Empty value object that adds no fields to BaseVo.
 */
package com.dg.vivhapp.bean.vo;

public class MineVo extends BaseVo {
}
