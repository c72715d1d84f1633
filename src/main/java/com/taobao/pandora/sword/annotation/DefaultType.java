package com.taobao.pandora.sword.annotation;

/**
 * Default value of {@link Bind#targetType()}.
 */
public class DefaultType
{
}
