package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Modify sequence result
 */
public enum CompareResult implements IMTOPDataObject {

	// User own optimization
	USER_OPTIMIZATION,
	// AI optimization
	AI_OPTIMIZATION,
	// modified sequence, deleting poi can optimize
	MODIFY_SEQUENCE_OPTIMIZABLE_DELETE_POI_OPTIMIZABLE,
	// modified sequence, deleting closed poi can optimize
	MODIFY_SEQUENCE_OPTIMIZABLE_DELETE_CLOSED_POI_OPTIMIZABLE,
	// modified sequence errors
	MODIFY_SEQUENCE_OPTIMIZABLE_ERROR,
	// delete poi
	DELETE_POI_OPTIMIZABLE,
	// delete closed poi
	DELETE_CLOSED_POI_OPTIMIZABLE,
	// cannot optimize
	NO_SOLUTION;

}
