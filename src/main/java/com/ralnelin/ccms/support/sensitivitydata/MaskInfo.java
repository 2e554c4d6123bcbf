/*
 * Mutable holder that ties a user and sensitivity level to a field and node name, a mask way and
 * name, and the MaskRule to apply. Each property is a plain getter/setter pair with no checks, so
 * unset values stay null.
 */
package com.ralnelin.ccms.support.sensitivitydata;

/**
 * 掩码信息类
 */
public class MaskInfo {

	private Long userId;
	private Long sensitivityLevelId;
	private String sensitivityLevelName;
	private Integer maskWay;
	private String maskName;
	private String nodeName;
	private String field;
	/**
	 * SensitivityUtils.doMask takes a rule like this one and returns the value unchanged when the
	 * rule is null.
	 */
	private MaskRule maskRule;
	
	
	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getSensitivityLevelId() {
		return sensitivityLevelId;
	}

	public void setSensitivityLevelId(Long sensitivityLevelId) {
		this.sensitivityLevelId = sensitivityLevelId;
	}

	public String getSensitivityLevelName() {
		return sensitivityLevelName;
	}

	public void setSensitivityLevelName(String sensitivityLevelName) {
		this.sensitivityLevelName = sensitivityLevelName;
	}

	public Integer getMaskWay() {
		return maskWay;
	}

	public void setMaskWay(Integer maskWay) {
		this.maskWay = maskWay;
	}

	public String getMaskName() {
		return maskName;
	}

	public void setMaskName(String maskName) {
		this.maskName = maskName;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public MaskRule getMaskRule() {
		return maskRule;
	}

	public void setMaskRule(MaskRule maskRule) {
		this.maskRule = maskRule;
	}
}
