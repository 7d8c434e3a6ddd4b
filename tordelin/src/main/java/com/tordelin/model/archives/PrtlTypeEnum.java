/*
 * Protocol types a terminal or meter declares; the archive and transfer models each store one
 * value.
 */
package com.tordelin.model.archives;

public enum PrtlTypeEnum {
	/**
	 * 698
	 */
	PRTL_698,
	/**
	 * 113
	 */
	PRTL_376113,
	/**
	 * 109
	 */
	PRTL_376109,
	/**
	 * 104
	 */
	PRTL_376104,
	/**
	 * 97
	 */
	PRTL_64597,
	/**
	 * 07
	 */
	PRTL_64507,
	/**
	 * 09
	 */
	PRTL_64509,
	/**
	 * 13
	 */
	PRTL_64513,
	/**
	 * 南网
	 */
	PRTL_DlSouth,
	PRTL_Gx_Fk,
	PRTL_Gx_Jc
}
