/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.taobao.detail.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CommentPublishEvent implements IMTOPDataObject {

}
