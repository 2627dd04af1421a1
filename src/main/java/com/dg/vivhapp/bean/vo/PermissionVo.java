/*
 * Empty value object; it declares no fields of its own.
 */
package com.dg.vivhapp.bean.vo;

public class PermissionVo extends BaseVo {
}
