/*
 * Flags and counts that SensitivityUtils.doMask and getHalfMask read. Those methods unbox the
 * Integer flags, so every flag on the path a rule takes must be set.
 */
package com.ralnelin.ccms.support.sensitivitydata;

/**
 * 掩码规则实体类
 */
public class MaskRule {

	private Long id;

	private String dataType;

	/**
	 * With isPositionMark 0, the value 0 masks the whole string. Other values keep
	 * displayFrontBits leading and displayBehindBits trailing characters.
	 */
	private Integer isPartUnmask;

	/**
	 * In partial masking, 1 makes the mask as long as the hidden middle, so "abcdefghijk" with 3
	 * front and 4 behind gives "abc****hijk". A value of 0 uses maskBits instead.
	 */
	private Integer isReservedBits;

	private Integer isPositionMark;

	private Integer maskBits;

	private Integer displayFrontBits;

	private Integer displayBehindBits;

	/**
	 * Located with indexOf; if it is absent, the value is returned unmasked.
	 */
	private String positionMark;

	/**
	 * 0 keeps text through the mark's first character, then appends maskBits asterisks. Otherwise
	 * only the text before the mark is partly masked.
	 */
	private Integer isPositionFront;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getIsPositionFront() {
		return isPositionFront;
	}

	public void setIsPositionFront(Integer isPositionFront) {
		this.isPositionFront = isPositionFront;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public Integer getIsPartUnmask() {
		return isPartUnmask;
	}

	public void setIsPartUnmask(Integer isPartUnmask) {
		this.isPartUnmask = isPartUnmask;
	}

	public Integer getIsReservedBits() {
		return isReservedBits;
	}

	public void setIsReservedBits(Integer isReservedBits) {
		this.isReservedBits = isReservedBits;
	}

	public Integer getIsPositionMark() {
		return isPositionMark;
	}

	public void setIsPositionMark(Integer isPositionMark) {
		this.isPositionMark = isPositionMark;
	}

	public Integer getMaskBits() {
		return maskBits;
	}

	public void setMaskBits(Integer maskBits) {
		this.maskBits = maskBits;
	}

	public Integer getDisplayFrontBits() {
		return displayFrontBits;
	}

	public void setDisplayFrontBits(Integer displayFrontBits) {
		this.displayFrontBits = displayFrontBits;
	}

	public Integer getDisplayBehindBits() {
		return displayBehindBits;
	}

	public void setDisplayBehindBits(Integer displayBehindBits) {
		this.displayBehindBits = displayBehindBits;
	}

	public String getPositionMark() {
		return positionMark;
	}

	public void setPositionMark(String positionMark) {
		this.positionMark = positionMark;
	}

}
