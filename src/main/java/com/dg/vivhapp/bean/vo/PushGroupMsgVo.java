/*
 * Empty value object with no members beyond BaseVo.
 */
package com.dg.vivhapp.bean.vo;

public class PushGroupMsgVo extends BaseVo {
}
