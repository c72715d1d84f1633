/*
 * Holds int identifiers for animation resources as public constants, with no methods or other
 * state. Most are set in their declarations, so they are compile-time constants that the compiler
 * copies into every class that reads them. The six left blank are assigned in the static block
 * instead, so reads of those go through this class at run time and trigger its initialization.
 */
package com.taobao.common;

public final class Anim
{

	public final static int		abc_fade_in					= 2131034112;
	public final static int		abc_fade_out				= 2131034113;
	public final static int		abc_grow_fade_in_from_bottom	= 2131034114;
	public final static int		abc_popup_enter				= 2131034115;
	public final static int		abc_popup_exit				= 2131034116;
	public final static int		abc_shrink_fade_out_from_bottom	= 2131034117;
	public final static int		abc_slide_in_bottom			= 2131034118;
	public final static int		abc_slide_in_top			= 2131034119;
	public final static int		abc_slide_out_bottom		= 2131034120;
	public final static int		abc_slide_out_top			= 2131034121;
	public final static int		anim_interpolator			= 2131034122;
	public final static int		common_loading_enter		= 2131034123;
	public final static int		common_loading_leave		= 2131034124;
	/**
	 * Blank final: its value comes from the static block below, and Java requires each such field
	 * to be assigned exactly once there.
	 */
	public final static int		common_picker_slide_in_bottom;
	public final static int		common_picker_slide_out_bottom;

	public final static int		design_bottom_sheet_slide_in	= 2131034127;
	public final static int		design_bottom_sheet_slide_out	= 2131034128;
	public final static int		design_fab_in				= 2131034129;
	public final static int		design_fab_out				= 2131034130;
	public final static int		design_snackbar_in			= 2131034131;
	public final static int		design_snackbar_out			= 2131034132;
	public final static int		image_picker_bottom_in		= 2131034133;
	public final static int		image_picker_bottom_out		= 2131034134;
	public final static int		image_picker_fade_in;
	public final static int		image_picker_fade_out;
	public final static int		image_picker_hide_to_bottom	= 2131034137;
	public final static int		image_picker_left_in		= 2131034138;
	public final static int		image_picker_left_out		= 2131034139;
	public final static int		image_picker_right_in		= 2131034140;
	public final static int		image_picker_right_out		= 2131034141;
	public final static int		image_picker_scale_in		= 2131034142;
	public final static int		image_picker_scale_out		= 2131034143;
	public final static int		image_picker_show_from_bottom	= 2131034144;
	public final static int		image_picker_top_in;
	public final static int		image_picker_top_out;
	public final static int		list_animation				= 2131034147;

	public final static int		slide_down					= 2131034148;

	public final static int		slide_up					= 2131034149;

	/**
	 * Fills the six gaps in the otherwise consecutive run from 2131034112 to 2131034149; a new or
	 * changed value must not repeat one already used above.
	 */
	static
	{
		common_picker_slide_in_bottom = 2131034125;
		common_picker_slide_out_bottom = 2131034126;
		image_picker_fade_in = 2131034135;
		image_picker_fade_out = 2131034136;
		image_picker_top_in = 2131034145;
		image_picker_top_out = 2131034146;
	}

}
