/*
 * Empty value object that adds nothing to BaseVo.
 */
package com.dg.vivhapp.bean.vo;

public class MsgPageInfoVo extends BaseVo {
}
