/*
 * Holds integer identifiers in public static fields, split into one nested holder class per kind,
 * so other code reads a number by naming its holder and field, as in Resources2.Id.id_1. Nothing
 * here computes or checks anything; every value is a literal assigned when its holder is
 * initialized. Apart from Styleable, each holder's values lie inside their own band of 65536
 * consecutive numbers. The bands rise in declaration order, starting at 2130771968 for Attr, so no
 * value is shared between two of these holders. Styleable instead mixes small ints from 0 to 126
 * with int arrays, many of whose elements repeat values held by Id fields.
 */
package app.resources2;

/**
 * Generated resource identifiers, grouped by resource type.
 */
public final class Resources2
{

	/**
	 * Private and empty, so no code outside Resources2 can create an instance, and the final
	 * modifier rules out subclasses. All nested holders are static member classes, so none of them
	 * ever needs an enclosing Resources2 object; there is no reason for this constructor to run at
	 * all.
	 */
	private Resources2()
	{
	}


	/**
	 * Holds 32 values in the first band, which starts at 2130771968. Measured from that base, the
	 * offsets run from 0 to 38, and 12, 13 and 27 to 31 are unused, so the band is not filled
	 * contiguously. A field's numeric suffix does not follow its value: attr_6 is the base itself,
	 * attr_9 is one above it and attr_31 two above. All 32 offsets differ, so no two Attr fields
	 * share a value.
	 */
	public static final class Attr
	{

		/**
		 * Blocks instantiation, as every holder's private constructor does. The fields are static,
		 * so reading them never needs an Attr object. Because none of them is a compile-time
		 * constant, the first read of any attr_ field initializes Attr, which assigns all 32
		 * values in the order they are declared.
		 */
		private Attr()
		{
		}


		/**
		 * The field is not final, so javac does not copy 2130771975 into calling classes as a
		 * constant. Each use reads the field at run time, and the field cannot serve as a case
		 * label in a switch, which accepts only constant expressions. Any code can also assign a
		 * new value, and every later reader sees that value. The same holds for every int and
		 * int[] field in this file.
		 */
		public static int attr_1 = 2130771975;
		public static int attr_2 = 2130771993;
		public static int attr_3 = 2130771982;
		public static int attr_4 = 2130771976;
		public static int attr_5 = 2130771973;
		/**
		 * Lowest Attr value and the exact start of its band: 2130771968 + 0. Bands are 65536 wide,
		 * so the next one, used by Drawable, opens at 2130771968 + 65536 = 2130837504.
		 */
		public static int attr_6 = 2130771968;
		/**
		 * Highest Attr value: 2130772006 = 2130771968 + 38. Keeping any added Attr value below
		 * 2130837504 preserves the separation between holders that holds throughout this file, and
		 * 65536 - 39 = 65497 numbers of the band are still free.
		 */
		public static int attr_7 = 2130772006;
		public static int attr_8 = 2130772004;
		public static int attr_9 = 2130771969;
		public static int attr_10 = 2130771978;
		public static int attr_11 = 2130771994;
		public static int attr_12 = 2130771972;
		public static int attr_13 = 2130771974;
		public static int attr_14 = 2130771992;
		public static int attr_15 = 2130771979;
		public static int attr_16 = 2130771985;
		public static int attr_17 = 2130771987;
		public static int attr_18 = 2130771986;
		public static int attr_19 = 2130771971;
		public static int attr_20 = 2130772005;
		public static int attr_21 = 2130771977;
		public static int attr_22 = 2130772003;
		public static int attr_23 = 2130772002;
		public static int attr_24 = 2130772001;
		public static int attr_25 = 2130771983;
		public static int attr_26 = 2130771988;
		public static int attr_27 = 2130771991;
		public static int attr_28 = 2130771984;
		/**
		 * Resumes the Attr sequence after the unused offsets 27 to 31: 2130772000 - 2130771968 =
		 * 32. No Attr field holds a value from 2130771995 to 2130771999.
		 */
		public static int attr_29 = 2130772000;
		public static int attr_30 = 2130771989;
		public static int attr_31 = 2130771970;
		/**
		 * Declared last but not the highest value (offset 22). Declaration order within a holder
		 * says nothing about value order; it only fixes the order in which the static initializer
		 * assigns the fields.
		 */
		public static int attr_32 = 2130771990;
	}

	/**
	 * Six values that fill offsets 0 through 5 of the band starting at 2130837504, with no gaps.
	 * As in Attr, suffix order and value order differ: drawable_2 is the base, drawable_3 is +1,
	 * drawable_6 +2, drawable_5 +3, drawable_4 +4 and drawable_1 +5.
	 */
	public static final class Drawable
	{

		/**
		 * Drawable is a static member class, so it never needs a Resources2 instance; this
		 * private constructor only stops instances of Drawable itself from being made outside
		 * Resources2.
		 */
		private Drawable()
		{
		}


		/**
		 * Highest Drawable value, 2130837509. A seventh entry at the next free offset would be
		 * 2130837510, still far below the Id band, which begins at 2130968576.
		 */
		public static int drawable_1 = 2130837509;
		/**
		 * Base of the Drawable band, 2130837504, exactly 65536 above attr_6's 2130771968.
		 */
		public static int drawable_2 = 2130837504;
		public static int drawable_3 = 2130837505;
		public static int drawable_4 = 2130837508;
		public static int drawable_5 = 2130837507;
		public static int drawable_6 = 2130837506;
	}

	/**
	 * The largest holder apart from Styleable, with 303 fields in the band starting at 2130968576.
	 * That start is two bands above Drawable's (2130837504 + 2 × 65536), so one band between them
	 * is used by no holder here. Offsets range from 0 (id_47) to 689 (id_20), so most numbers in
	 * that stretch have no field. Many Id values reappear as separate literals in the Styleable
	 * arrays; those copies do not change when a field here is reassigned.
	 */
	public static final class Id
	{

		/**
		 * The first read of any id_ field initializes Id and assigns all 303 values. It does not
		 * initialize Styleable, even though Styleable's arrays repeat many of these numbers; each
		 * holder initializes on its own.
		 */
		private Id()
		{
		}


		/**
		 * Its value, 2130968967, also appears as a separate literal inside
		 * Styleable.styleable_463. Changing id_1 leaves that array element as it is, and the two
		 * would then no longer match.
		 */
		public static int id_1 = 2130968967;
		public static int id_2 = 2130968877;
		public static int id_3 = 2130969183;
		public static int id_4 = 2130969099;
		public static int id_5 = 2130969200;
		public static int id_6 = 2130968657;
		public static int id_7 = 2130968671;
		public static int id_8 = 2130969133;
		public static int id_9 = 2130968776;
		public static int id_10 = 2130969121;
		public static int id_11 = 2130969125;
		public static int id_12 = 2130968958;
		/**
		 * The consecutive values 2130968576 to 2130968588 belong to id_47, id_62, id_284, id_168,
		 * id_83, id_38, id_94, id_13, id_33, id_178, id_68, id_116 and id_30, in that order.
		 * Neighbouring numbers therefore do not map to neighbouring suffixes, and a field cannot
		 * be found by arithmetic on its suffix; it has to be named.
		 */
		public static int id_13 = 2130968583;
		public static int id_14 = 2130969078;
		public static int id_15 = 2130968680;
		public static int id_16 = 2130968813;
		public static int id_17 = 2130968731;
		public static int id_18 = 2130969052;
		public static int id_19 = 2130968761;
		/**
		 * Highest Id value: 2130969265 = 2130968576 + 689. It is also the last element of
		 * Styleable.styleable_471.
		 */
		public static int id_20 = 2130969265;
		public static int id_21 = 2130968744;
		public static int id_22 = 2130969264;
		public static int id_23 = 2130969193;
		public static int id_24 = 2130968883;
		public static int id_25 = 2130968599;
		public static int id_26 = 2130968890;
		public static int id_27 = 2130968703;
		public static int id_28 = 2130968818;
		public static int id_29 = 2130969197;
		public static int id_30 = 2130968588;
		public static int id_31 = 2130969055;
		public static int id_32 = 2130968879;
		public static int id_33 = 2130968584;
		public static int id_34 = 2130969143;
		public static int id_35 = 2130968980;
		public static int id_36 = 2130968974;
		public static int id_37 = 2130968679;
		public static int id_38 = 2130968581;
		public static int id_39 = 2130968966;
		public static int id_40 = 2130969191;
		public static int id_41 = 2130968973;
		public static int id_42 = 2130969069;
		public static int id_43 = 2130969185;
		public static int id_44 = 2130968795;
		public static int id_45 = 2130968900;
		public static int id_46 = 2130968812;
		/**
		 * Lowest Id value, 2130968576, the start of the band. It also opens the run of consecutive
		 * Id-band elements 2130968576 to 2130968588 in Styleable.styleable_471.
		 */
		public static int id_47 = 2130968576;
		public static int id_48 = 2130969263;
		public static int id_49 = 2130969104;
		public static int id_50 = 2130969076;
		public static int id_51 = 2130968607;
		public static int id_52 = 2130969132;
		public static int id_53 = 2130968963;
		public static int id_54 = 2130968977;
		public static int id_55 = 2130968612;
		public static int id_56 = 2130969261;
		public static int id_57 = 2130969036;
		public static int id_58 = 2130969093;
		public static int id_59 = 2130968605;
		public static int id_60 = 2130969192;
		public static int id_61 = 2130968862;
		public static int id_62 = 2130968577;
		public static int id_63 = 2130969135;
		public static int id_64 = 2130968804;
		public static int id_65 = 2130969190;
		public static int id_66 = 2130968756;
		public static int id_67 = 2130968789;
		public static int id_68 = 2130968586;
		public static int id_69 = 2130969199;
		public static int id_70 = 2130969131;
		public static int id_71 = 2130968678;
		public static int id_72 = 2130968600;
		public static int id_73 = 2130968861;
		public static int id_74 = 2130969105;
		public static int id_75 = 2130968817;
		public static int id_76 = 2130968763;
		public static int id_77 = 2130968706;
		public static int id_78 = 2130968814;
		public static int id_79 = 2130969053;
		public static int id_80 = 2130968676;
		public static int id_81 = 2130969249;
		public static int id_82 = 2130969128;
		public static int id_83 = 2130968580;
		public static int id_84 = 2130968689;
		public static int id_85 = 2130968859;
		public static int id_86 = 2130969138;
		public static int id_87 = 2130968816;
		public static int id_88 = 2130968825;
		public static int id_89 = 2130968803;
		public static int id_90 = 2130968725;
		public static int id_91 = 2130968991;
		public static int id_92 = 2130969224;
		public static int id_93 = 2130969209;
		public static int id_94 = 2130968582;
		public static int id_95 = 2130968815;
		public static int id_96 = 2130969202;
		public static int id_97 = 2130968906;
		/**
		 * The value 2130968866 appears in three Styleable arrays: styleable_470, styleable_480 and
		 * styleable_501. Each holds its own literal copy, so keeping them equal after a change to
		 * id_98 means editing all three arrays as well.
		 */
		public static int id_98 = 2130968866;
		public static int id_99 = 2130968598;
		public static int id_100 = 2130969203;
		public static int id_101 = 2130968735;
		public static int id_102 = 2130968747;
		public static int id_103 = 2130968797;
		public static int id_104 = 2130968856;
		public static int id_105 = 2130968712;
		public static int id_106 = 2130968765;
		public static int id_107 = 2130969258;
		public static int id_108 = 2130968865;
		public static int id_109 = 2130969126;
		public static int id_110 = 2130968895;
		public static int id_111 = 2130969259;
		public static int id_112 = 2130968704;
		public static int id_113 = 2130968969;
		public static int id_114 = 2130969100;
		public static int id_115 = 2130968736;
		public static int id_116 = 2130968587;
		public static int id_117 = 2130969001;
		public static int id_118 = 2130968888;
		public static int id_119 = 2130969195;
		public static int id_120 = 2130968904;
		public static int id_121 = 2130968688;
		public static int id_122 = 2130968858;
		public static int id_123 = 2130968730;
		public static int id_124 = 2130969075;
		public static int id_125 = 2130968863;
		public static int id_126 = 2130968591;
		public static int id_127 = 2130968684;
		public static int id_128 = 2130968867;
		public static int id_129 = 2130969081;
		public static int id_130 = 2130968885;
		public static int id_131 = 2130968759;
		public static int id_132 = 2130969184;
		public static int id_133 = 2130969141;
		public static int id_134 = 2130968758;
		public static int id_135 = 2130968659;
		public static int id_136 = 2130968707;
		public static int id_137 = 2130968802;
		public static int id_138 = 2130969137;
		public static int id_139 = 2130969054;
		public static int id_140 = 2130969103;
		public static int id_141 = 2130969217;
		public static int id_142 = 2130968681;
		public static int id_143 = 2130968737;
		public static int id_144 = 2130969136;
		public static int id_145 = 2130969208;
		public static int id_146 = 2130968614;
		public static int id_147 = 2130968971;
		public static int id_148 = 2130968593;
		public static int id_149 = 2130968592;
		public static int id_150 = 2130968872;
		public static int id_151 = 2130969134;
		public static int id_152 = 2130968609;
		public static int id_153 = 2130968662;
		public static int id_154 = 2130968882;
		public static int id_155 = 2130968613;
		public static int id_156 = 2130968889;
		public static int id_157 = 2130968745;
		public static int id_158 = 2130969106;
		public static int id_159 = 2130968810;
		public static int id_160 = 2130969002;
		public static int id_161 = 2130969048;
		public static int id_162 = 2130969127;
		public static int id_163 = 2130969205;
		public static int id_164 = 2130969080;
		public static int id_165 = 2130969077;
		public static int id_166 = 2130968874;
		public static int id_167 = 2130969139;
		public static int id_168 = 2130968579;
		public static int id_169 = 2130969056;
		public static int id_170 = 2130969256;
		public static int id_171 = 2130969187;
		public static int id_172 = 2130969037;
		public static int id_173 = 2130968970;
		public static int id_174 = 2130968894;
		public static int id_175 = 2130969040;
		public static int id_176 = 2130968606;
		public static int id_177 = 2130968661;
		public static int id_178 = 2130968585;
		public static int id_179 = 2130968959;
		public static int id_180 = 2130969041;
		public static int id_181 = 2130969110;
		public static int id_182 = 2130969144;
		public static int id_183 = 2130968604;
		public static int id_184 = 2130968878;
		public static int id_185 = 2130968708;
		public static int id_186 = 2130969072;
		public static int id_187 = 2130968603;
		public static int id_188 = 2130968739;
		public static int id_189 = 2130968727;
		public static int id_190 = 2130969247;
		public static int id_191 = 2130969109;
		public static int id_192 = 2130969257;
		public static int id_193 = 2130968740;
		public static int id_194 = 2130969198;
		public static int id_195 = 2130969051;
		public static int id_196 = 2130968709;
		public static int id_197 = 2130969124;
		public static int id_198 = 2130968602;
		public static int id_199 = 2130969213;
		/**
		 * 2130968589 is the one number missing from the run 2130968576 to 2130968608 in
		 * Styleable.styleable_471, except for 2130968589 itself, every number in that run is
		 * present there. This value appears in styleable_490 instead.
		 */
		public static int id_200 = 2130968589;
		public static int id_201 = 2130968660;
		public static int id_202 = 2130969226;
		public static int id_203 = 2130968968;
		public static int id_204 = 2130969214;
		public static int id_205 = 2130969218;
		public static int id_206 = 2130968701;
		public static int id_207 = 2130969142;
		public static int id_208 = 2130968594;
		public static int id_209 = 2130969211;
		public static int id_210 = 2130968746;
		public static int id_211 = 2130968711;
		public static int id_212 = 2130968690;
		public static int id_213 = 2130969206;
		public static int id_214 = 2130968702;
		public static int id_215 = 2130968710;
		public static int id_216 = 2130969181;
		public static int id_217 = 2130968656;
		public static int id_218 = 2130968741;
		public static int id_219 = 2130968972;
		public static int id_220 = 2130968658;
		public static int id_221 = 2130969035;
		public static int id_222 = 2130968887;
		public static int id_223 = 2130968611;
		public static int id_224 = 2130969207;
		public static int id_225 = 2130969107;
		public static int id_226 = 2130968597;
		public static int id_227 = 2130969189;
		public static int id_228 = 2130969102;
		public static int id_229 = 2130969212;
		public static int id_230 = 2130968590;
		public static int id_231 = 2130968726;
		public static int id_232 = 2130968796;
		public static int id_233 = 2130968976;
		public static int id_234 = 2130968743;
		public static int id_235 = 2130968699;
		public static int id_236 = 2130969071;
		public static int id_237 = 2130969186;
		public static int id_238 = 2130968823;
		public static int id_239 = 2130969194;
		public static int id_240 = 2130968757;
		public static int id_241 = 2130968880;
		public static int id_242 = 2130968705;
		public static int id_243 = 2130968738;
		public static int id_244 = 2130969038;
		public static int id_245 = 2130968601;
		public static int id_246 = 2130968871;
		public static int id_247 = 2130969073;
		public static int id_248 = 2130968857;
		public static int id_249 = 2130969260;
		public static int id_250 = 2130968821;
		public static int id_251 = 2130968670;
		public static int id_252 = 2130968732;
		public static int id_253 = 2130968962;
		public static int id_254 = 2130968755;
		public static int id_255 = 2130968608;
		public static int id_256 = 2130969225;
		public static int id_257 = 2130969050;
		public static int id_258 = 2130969204;
		public static int id_259 = 2130969262;
		public static int id_260 = 2130968733;
		public static int id_261 = 2130968819;
		public static int id_262 = 2130969215;
		public static int id_263 = 2130968595;
		public static int id_264 = 2130969196;
		public static int id_265 = 2130968677;
		public static int id_266 = 2130968820;
		public static int id_267 = 2130968687;
		public static int id_268 = 2130968798;
		public static int id_269 = 2130968860;
		public static int id_270 = 2130969070;
		public static int id_271 = 2130968884;
		public static int id_272 = 2130968742;
		public static int id_273 = 2130969219;
		public static int id_274 = 2130969188;
		public static int id_275 = 2130968826;
		public static int id_276 = 2130968949;
		public static int id_277 = 2130968610;
		public static int id_278 = 2130969074;
		public static int id_279 = 2130968760;
		public static int id_280 = 2130968686;
		public static int id_281 = 2130968811;
		public static int id_282 = 2130968836;
		public static int id_283 = 2130968979;
		public static int id_284 = 2130968578;
		public static int id_285 = 2130968596;
		public static int id_286 = 2130969234;
		public static int id_287 = 2130969210;
		public static int id_288 = 2130969079;
		public static int id_289 = 2130968881;
		public static int id_290 = 2130968700;
		public static int id_291 = 2130968905;
		public static int id_292 = 2130969182;
		public static int id_293 = 2130968830;
		public static int id_294 = 2130969101;
		public static int id_295 = 2130968805;
		public static int id_296 = 2130968893;
		public static int id_297 = 2130968964;
		public static int id_298 = 2130968824;
		public static int id_299 = 2130968864;
		public static int id_300 = 2130968873;
		public static int id_301 = 2130968975;
		public static int id_302 = 2130968965;
		/**
		 * Declared last. Its value, 2130968696, lies near the low end of the band, at offset 120,
		 * which again shows that suffixes carry no value order. It is also an element of
		 * Styleable.styleable_471.
		 */
		public static int id_303 = 2130968696;
	}

	/**
	 * Only two values, 2131034112 and 2131034113, which are the first two numbers of the band
	 * directly after Id's (2130968576 + 65536). Here suffix order happens to match value order.
	 */
	public static final class Dimen
	{

		private Dimen()
		{
		}


		public static int dimen_1 = 2131034112;
		/**
		 * 2131034113 is the band start plus one. Any value added here would have to stay below
		 * 2131099648, where Color's band begins, to keep the holders apart.
		 */
		public static int dimen_2 = 2131034113;
	}

	/**
	 * 118 values in the band from 2131099648, spread over offsets 0 (color_18) to 516 (color_6).
	 * The values form clusters separated by long unused stretches. For example, 2131099648 to
	 * 2131099674 are all taken, and so are 2131100150 to 2131100164. The number of fields
	 * therefore says nothing about the width of the range they cover.
	 */
	public static final class Color
	{

		private Color()
		{
		}


		/**
		 * Sits at offset 101 (2131099749 - 2131099648). The first declared field is not the lowest
		 * value; that one is color_18.
		 */
		public static int color_1 = 2131099749;
		public static int color_2 = 2131099774;
		public static int color_3 = 2131100151;
		public static int color_4 = 2131099655;
		public static int color_5 = 2131099779;
		/**
		 * Highest Color value: 2131100164 = 2131099648 + 516. It closes the run 2131100150 to
		 * 2131100164. Below that run, 2131100146 to 2131100149 are not used.
		 */
		public static int color_6 = 2131100164;
		public static int color_7 = 2131100022;
		public static int color_8 = 2131100144;
		public static int color_9 = 2131100100;
		public static int color_10 = 2131099671;
		public static int color_11 = 2131099878;
		public static int color_12 = 2131099660;
		public static int color_13 = 2131099656;
		public static int color_14 = 2131099778;
		public static int color_15 = 2131099653;
		public static int color_16 = 2131100153;
		public static int color_17 = 2131100163;
		/**
		 * Lowest Color value and the band start, 2131099648, which is 65536 above Dimen's
		 * 2131034112. It opens the fully occupied run that ends at 2131099674.
		 */
		public static int color_18 = 2131099648;
		public static int color_19 = 2131099722;
		public static int color_20 = 2131099744;
		public static int color_21 = 2131099720;
		public static int color_22 = 2131099649;
		public static int color_23 = 2131100159;
		public static int color_24 = 2131100130;
		public static int color_25 = 2131100152;
		public static int color_26 = 2131099658;
		public static int color_27 = 2131099777;
		public static int color_28 = 2131099672;
		public static int color_29 = 2131100145;
		public static int color_30 = 2131099906;
		public static int color_31 = 2131099775;
		public static int color_32 = 2131099652;
		public static int color_33 = 2131099817;
		public static int color_34 = 2131100158;
		public static int color_35 = 2131099913;
		public static int color_36 = 2131099654;
		public static int color_37 = 2131099670;
		public static int color_38 = 2131100058;
		public static int color_39 = 2131100103;
		public static int color_40 = 2131100155;
		public static int color_41 = 2131099912;
		public static int color_42 = 2131100150;
		public static int color_43 = 2131099904;
		public static int color_44 = 2131100059;
		public static int color_45 = 2131099659;
		public static int color_46 = 2131099816;
		public static int color_47 = 2131100021;
		public static int color_48 = 2131099663;
		public static int color_49 = 2131099781;
		public static int color_50 = 2131100133;
		public static int color_51 = 2131100132;
		public static int color_52 = 2131099751;
		public static int color_53 = 2131099907;
		public static int color_54 = 2131100157;
		public static int color_55 = 2131099780;
		public static int color_56 = 2131100060;
		public static int color_57 = 2131099746;
		public static int color_58 = 2131099665;
		public static int color_59 = 2131099664;
		public static int color_60 = 2131099741;
		public static int color_61 = 2131099772;
		public static int color_62 = 2131099745;
		public static int color_63 = 2131100101;
		public static int color_64 = 2131100161;
		public static int color_65 = 2131099651;
		public static int color_66 = 2131099721;
		public static int color_67 = 2131099756;
		public static int color_68 = 2131099657;
		public static int color_69 = 2131099690;
		public static int color_70 = 2131099908;
		public static int color_71 = 2131099689;
		public static int color_72 = 2131100062;
		public static int color_73 = 2131099915;
		public static int color_74 = 2131100063;
		public static int color_75 = 2131099909;
		public static int color_76 = 2131099674;
		public static int color_77 = 2131099661;
		public static int color_78 = 2131099755;
		public static int color_79 = 2131099861;
		public static int color_80 = 2131099666;
		public static int color_81 = 2131100102;
		public static int color_82 = 2131099911;
		public static int color_83 = 2131099818;
		public static int color_84 = 2131099877;
		public static int color_85 = 2131099910;
		public static int color_86 = 2131099748;
		public static int color_87 = 2131100064;
		public static int color_88 = 2131099750;
		public static int color_89 = 2131099743;
		public static int color_90 = 2131099669;
		public static int color_91 = 2131099662;
		public static int color_92 = 2131099914;
		public static int color_93 = 2131100154;
		public static int color_94 = 2131100088;
		public static int color_95 = 2131099841;
		public static int color_96 = 2131100131;
		public static int color_97 = 2131099905;
		public static int color_98 = 2131100061;
		public static int color_99 = 2131099673;
		public static int color_100 = 2131099773;
		public static int color_101 = 2131100023;
		public static int color_102 = 2131100129;
		public static int color_103 = 2131099723;
		public static int color_104 = 2131100057;
		public static int color_105 = 2131099667;
		public static int color_106 = 2131099776;
		public static int color_107 = 2131099815;
		public static int color_108 = 2131100156;
		public static int color_109 = 2131100087;
		public static int color_110 = 2131099742;
		public static int color_111 = 2131100134;
		public static int color_112 = 2131099782;
		public static int color_113 = 2131100162;
		public static int color_114 = 2131099650;
		public static int color_115 = 2131099668;
		public static int color_116 = 2131099860;
		public static int color_117 = 2131100160;
		/**
		 * Declared last, at offset 192 (2131099840 - 2131099648). Like every Color value, it is
		 * below the Layout band, which starts at 2131165184.
		 */
		public static int color_118 = 2131099840;
	}

	/**
	 * 128 values in the band from 2131165184. Exactly 81 of the fields lie between 2131165184 and
	 * 2131165264, a stretch of 81 numbers. The other 47 form smaller runs: 2131165308 to
	 * 2131165316, 2131165336 and 2131165337, 2131165438 to 2131165450, 2131165588 to 2131165602,
	 * and 2131165622 to 2131165629.
	 */
	public static final class Layout
	{

		private Layout()
		{
		}


		/**
		 * Offset 40 (2131165224 - 2131165184), inside the dense first run. As elsewhere, layout_1
		 * is not the lowest value.
		 */
		public static int layout_1 = 2131165224;
		public static int layout_2 = 2131165231;
		public static int layout_3 = 2131165450;
		public static int layout_4 = 2131165191;
		public static int layout_5 = 2131165236;
		public static int layout_6 = 2131165600;
		public static int layout_7 = 2131165263;
		public static int layout_8 = 2131165447;
		public static int layout_9 = 2131165337;
		public static int layout_10 = 2131165207;
		public static int layout_11 = 2131165249;
		public static int layout_12 = 2131165624;
		public static int layout_13 = 2131165196;
		public static int layout_14 = 2131165192;
		public static int layout_15 = 2131165235;
		public static int layout_16 = 2131165189;
		public static int layout_17 = 2131165589;
		public static int layout_18 = 2131165599;
		/**
		 * Lowest Layout value and the band start, 2131165184, which is 65536 above Color's
		 * 2131099648.
		 */
		public static int layout_19 = 2131165184;
		public static int layout_20 = 2131165215;
		public static int layout_21 = 2131165220;
		public static int layout_22 = 2131165213;
		public static int layout_23 = 2131165185;
		public static int layout_24 = 2131165595;
		public static int layout_25 = 2131165442;
		public static int layout_26 = 2131165588;
		public static int layout_27 = 2131165194;
		public static int layout_28 = 2131165234;
		public static int layout_29 = 2131165208;
		public static int layout_30 = 2131165623;
		public static int layout_31 = 2131165448;
		public static int layout_32 = 2131165252;
		public static int layout_33 = 2131165601;
		public static int layout_34 = 2131165232;
		public static int layout_35 = 2131165188;
		public static int layout_36 = 2131165242;
		public static int layout_37 = 2131165622;
		public static int layout_38 = 2131165594;
		public static int layout_39 = 2131165259;
		public static int layout_40 = 2131165190;
		public static int layout_41 = 2131165602;
		public static int layout_42 = 2131165206;
		public static int layout_43 = 2131165309;
		public static int layout_44 = 2131165440;
		public static int layout_45 = 2131165591;
		public static int layout_46 = 2131165258;
		public static int layout_47 = 2131165449;
		public static int layout_48 = 2131165250;
		public static int layout_49 = 2131165310;
		public static int layout_50 = 2131165195;
		public static int layout_51 = 2131165241;
		public static int layout_52 = 2131165262;
		public static int layout_53 = 2131165199;
		public static int layout_54 = 2131165238;
		public static int layout_55 = 2131165445;
		public static int layout_56 = 2131165444;
		public static int layout_57 = 2131165226;
		public static int layout_58 = 2131165253;
		public static int layout_59 = 2131165593;
		public static int layout_60 = 2131165237;
		public static int layout_61 = 2131165311;
		public static int layout_62 = 2131165222;
		public static int layout_63 = 2131165201;
		public static int layout_64 = 2131165200;
		public static int layout_65 = 2131165217;
		public static int layout_66 = 2131165229;
		public static int layout_67 = 2131165221;
		public static int layout_68 = 2131165438;
		public static int layout_69 = 2131165597;
		public static int layout_70 = 2131165187;
		public static int layout_71 = 2131165214;
		public static int layout_72 = 2131165228;
		public static int layout_73 = 2131165193;
		public static int layout_74 = 2131165212;
		public static int layout_75 = 2131165254;
		public static int layout_76 = 2131165211;
		public static int layout_77 = 2131165313;
		public static int layout_78 = 2131165261;
		public static int layout_79 = 2131165314;
		public static int layout_80 = 2131165255;
		public static int layout_81 = 2131165210;
		public static int layout_82 = 2131165197;
		public static int layout_83 = 2131165227;
		public static int layout_84 = 2131165247;
		public static int layout_85 = 2131165202;
		public static int layout_86 = 2131165439;
		public static int layout_87 = 2131165257;
		public static int layout_88 = 2131165243;
		public static int layout_89 = 2131165248;
		public static int layout_90 = 2131165256;
		public static int layout_91 = 2131165223;
		public static int layout_92 = 2131165315;
		public static int layout_93 = 2131165225;
		public static int layout_94 = 2131165219;
		public static int layout_95 = 2131165205;
		public static int layout_96 = 2131165198;
		public static int layout_97 = 2131165260;
		public static int layout_98 = 2131165590;
		public static int layout_99 = 2131165336;
		public static int layout_100 = 2131165245;
		public static int layout_101 = 2131165628;
		public static int layout_102 = 2131165443;
		public static int layout_103 = 2131165251;
		public static int layout_104 = 2131165312;
		public static int layout_105 = 2131165209;
		public static int layout_106 = 2131165627;
		public static int layout_107 = 2131165230;
		public static int layout_108 = 2131165264;
		public static int layout_109 = 2131165441;
		public static int layout_110 = 2131165216;
		public static int layout_111 = 2131165308;
		public static int layout_112 = 2131165625;
		public static int layout_113 = 2131165203;
		public static int layout_114 = 2131165233;
		public static int layout_115 = 2131165626;
		public static int layout_116 = 2131165240;
		public static int layout_117 = 2131165592;
		public static int layout_118 = 2131165316;
		public static int layout_119 = 2131165218;
		public static int layout_120 = 2131165446;
		public static int layout_121 = 2131165239;
		public static int layout_122 = 2131165598;
		public static int layout_123 = 2131165186;
		public static int layout_124 = 2131165204;
		public static int layout_125 = 2131165246;
		public static int layout_126 = 2131165596;
		/**
		 * Highest Layout value: 2131165629 = 2131165184 + 445. It ends the last run, 2131165622
		 * to 2131165629.
		 */
		public static int layout_127 = 2131165629;
		/**
		 * Declared last, at offset 60, inside the dense run. It is not the highest value; that one
		 * is layout_127.
		 */
		public static int layout_128 = 2131165244;
	}

	/**
	 * 215 values in the band from 2131230720. The lowest, string_33, sits at offset 10 and the
	 * highest, string_115, at offset 746. Because this holder is named String, inside the body of
	 * Resources2 the simple name String means this class, not java.lang.String. Any text-typed
	 * declaration added there must write java.lang.String. A file that imports
	 * app.resources2.Resources2.String by single-type import gets the same shadowing throughout
	 * that file.
	 */
	public static final class String
	{

		/**
		 * This constructor belongs to the nested holder and has nothing to do with
		 * java.lang.String. Because it is private, new Resources2.String() does not compile
		 * outside Resources2.
		 */
		private String()
		{
		}


		public static int string_1 = 2131231428;
		public static int string_2 = 2131231400;
		public static int string_3 = 2131230770;
		public static int string_4 = 2131230777;
		public static int string_5 = 2131230975;
		public static int string_6 = 2131231421;
		public static int string_7 = 2131230737;
		public static int string_8 = 2131230782;
		public static int string_9 = 2131231348;
		public static int string_10 = 2131230811;
		public static int string_11 = 2131231453;
		public static int string_12 = 2131230972;
		public static int string_13 = 2131230962;
		public static int string_14 = 2131231406;
		public static int string_15 = 2131230753;
		public static int string_16 = 2131231412;
		public static int string_17 = 2131230795;
		public static int string_18 = 2131231374;
		public static int string_19 = 2131230742;
		public static int string_20 = 2131231456;
		public static int string_21 = 2131231402;
		public static int string_22 = 2131230738;
		public static int string_23 = 2131231440;
		public static int string_24 = 2131231435;
		public static int string_25 = 2131230781;
		public static int string_26 = 2131230735;
		public static int string_27 = 2131231427;
		public static int string_28 = 2131231434;
		public static int string_29 = 2131231458;
		public static int string_30 = 2131230977;
		public static int string_31 = 2131231416;
		public static int string_32 = 2131231347;
		/**
		 * Lowest String value: 2131230730 = 2131230720 + 10. No String field uses offsets 0 to 9
		 * of the band.
		 */
		public static int string_33 = 2131230730;
		public static int string_34 = 2131231465;
		public static int string_35 = 2131230761;
		public static int string_36 = 2131231424;
		public static int string_37 = 2131231438;
		public static int string_38 = 2131230766;
		public static int string_39 = 2131231445;
		public static int string_40 = 2131230759;
		public static int string_41 = 2131231390;
		public static int string_42 = 2131230731;
		public static int string_43 = 2131231343;
		public static int string_44 = 2131230967;
		public static int string_45 = 2131230976;
		public static int string_46 = 2131230740;
		public static int string_47 = 2131230780;
		public static int string_48 = 2131230754;
		public static int string_49 = 2131231389;
		public static int string_50 = 2131231352;
		public static int string_51 = 2131230973;
		public static int string_52 = 2131230798;
		public static int string_53 = 2131231349;
		public static int string_54 = 2131231454;
		public static int string_55 = 2131230778;
		public static int string_56 = 2131230734;
		public static int string_57 = 2131230788;
		public static int string_58 = 2131231387;
		public static int string_59 = 2131231351;
		public static int string_60 = 2131231380;
		public static int string_61 = 2131231342;
		public static int string_62 = 2131230805;
		public static int string_63 = 2131231441;
		public static int string_64 = 2131230736;
		public static int string_65 = 2131231350;
		public static int string_66 = 2131231419;
		public static int string_67 = 2131231394;
		public static int string_68 = 2131230752;
		public static int string_69 = 2131230946;
		public static int string_70 = 2131230965;
		/**
		 * Together with string_187 (2131231074), it is one of only two String values between
		 * 2131230978 and 2131231341. The other values group into a low cluster from 2131230730, a
		 * middle one from 2131230945 to 2131230978, and a high one from 2131231341.
		 */
		public static int string_71 = 2131231073;
		public static int string_72 = 2131231384;
		public static int string_73 = 2131230804;
		public static int string_74 = 2131230974;
		public static int string_75 = 2131231393;
		public static int string_76 = 2131231415;
		public static int string_77 = 2131230796;
		public static int string_78 = 2131231430;
		public static int string_79 = 2131230947;
		public static int string_80 = 2131230741;
		public static int string_81 = 2131231442;
		public static int string_82 = 2131231410;
		public static int string_83 = 2131231417;
		public static int string_84 = 2131230787;
		public static int string_85 = 2131231386;
		public static int string_86 = 2131230808;
		public static int string_87 = 2131231464;
		public static int string_88 = 2131231391;
		public static int string_89 = 2131230745;
		public static int string_90 = 2131230784;
		public static int string_91 = 2131231395;
		public static int string_92 = 2131231408;
		public static int string_93 = 2131230970;
		public static int string_94 = 2131230969;
		public static int string_95 = 2131230772;
		public static int string_96 = 2131230799;
		public static int string_97 = 2131231341;
		public static int string_98 = 2131231455;
		public static int string_99 = 2131230783;
		public static int string_100 = 2131230948;
		public static int string_101 = 2131230768;
		public static int string_102 = 2131231432;
		public static int string_103 = 2131230747;
		public static int string_104 = 2131230746;
		public static int string_105 = 2131231397;
		public static int string_106 = 2131230763;
		public static int string_107 = 2131230775;
		public static int string_108 = 2131231405;
		public static int string_109 = 2131230767;
		public static int string_110 = 2131231411;
		public static int string_111 = 2131230963;
		public static int string_112 = 2131231345;
		public static int string_113 = 2131231443;
		public static int string_114 = 2131231450;
		/**
		 * Highest String value: 2131231466 = 2131230720 + 746. That is still far below Style's
		 * band, which starts at 2131361792.
		 */
		public static int string_115 = 2131231466;
		public static int string_116 = 2131231399;
		public static int string_117 = 2131230733;
		public static int string_118 = 2131231457;
		public static int string_119 = 2131231446;
		public static int string_120 = 2131231431;
		public static int string_121 = 2131231414;
		public static int string_122 = 2131231448;
		public static int string_123 = 2131230760;
		public static int string_124 = 2131230774;
		public static int string_125 = 2131230739;
		public static int string_126 = 2131231422;
		public static int string_127 = 2131231449;
		public static int string_128 = 2131230758;
		public static int string_129 = 2131231401;
		public static int string_130 = 2131230800;
		public static int string_131 = 2131231461;
		public static int string_132 = 2131230757;
		public static int string_133 = 2131230950;
		public static int string_134 = 2131230807;
		public static int string_135 = 2131230951;
		public static int string_136 = 2131231452;
		public static int string_137 = 2131230801;
		public static int string_138 = 2131230756;
		public static int string_139 = 2131230743;
		public static int string_140 = 2131230773;
		public static int string_141 = 2131231429;
		public static int string_142 = 2131230793;
		public static int string_143 = 2131230748;
		public static int string_144 = 2131230964;
		public static int string_145 = 2131230803;
		public static int string_146 = 2131230789;
		public static int string_147 = 2131230794;
		public static int string_148 = 2131230802;
		public static int string_149 = 2131230769;
		public static int string_150 = 2131230952;
		public static int string_151 = 2131231433;
		public static int string_152 = 2131230771;
		public static int string_153 = 2131231444;
		public static int string_154 = 2131231409;
		public static int string_155 = 2131230765;
		public static int string_156 = 2131230751;
		public static int string_157 = 2131230744;
		public static int string_158 = 2131230806;
		public static int string_159 = 2131230978;
		public static int string_160 = 2131231437;
		public static int string_161 = 2131230961;
		public static int string_162 = 2131230791;
		public static int string_163 = 2131231460;
		public static int string_164 = 2131231378;
		public static int string_165 = 2131230968;
		public static int string_166 = 2131231403;
		public static int string_167 = 2131230797;
		public static int string_168 = 2131230949;
		public static int string_169 = 2131231447;
		public static int string_170 = 2131230755;
		public static int string_171 = 2131231396;
		public static int string_172 = 2131231462;
		public static int string_173 = 2131231385;
		public static int string_174 = 2131231377;
		public static int string_175 = 2131230776;
		public static int string_176 = 2131230812;
		public static int string_177 = 2131231423;
		public static int string_178 = 2131230966;
		public static int string_179 = 2131230762;
		public static int string_180 = 2131231451;
		public static int string_181 = 2131230945;
		public static int string_182 = 2131231375;
		public static int string_183 = 2131230749;
		public static int string_184 = 2131230779;
		public static int string_185 = 2131231376;
		public static int string_186 = 2131230786;
		public static int string_187 = 2131231074;
		public static int string_188 = 2131231388;
		public static int string_189 = 2131231459;
		public static int string_190 = 2131231407;
		public static int string_191 = 2131230960;
		public static int string_192 = 2131231381;
		public static int string_193 = 2131231420;
		public static int string_194 = 2131230764;
		public static int string_195 = 2131231463;
		public static int string_196 = 2131230971;
		public static int string_197 = 2131230785;
		public static int string_198 = 2131231346;
		public static int string_199 = 2131231383;
		public static int string_200 = 2131231439;
		public static int string_201 = 2131230732;
		public static int string_202 = 2131230750;
		public static int string_203 = 2131231404;
		public static int string_204 = 2131230792;
		public static int string_205 = 2131231418;
		public static int string_206 = 2131231382;
		public static int string_207 = 2131231344;
		public static int string_208 = 2131231413;
		public static int string_209 = 2131231425;
		public static int string_210 = 2131231379;
		public static int string_211 = 2131231392;
		public static int string_212 = 2131231398;
		public static int string_213 = 2131231436;
		public static int string_214 = 2131231426;
		/**
		 * Declared last, at 2131230790, in the low cluster. Suffix order again does not follow
		 * value order.
		 */
		public static int string_215 = 2131230790;
	}

	/**
	 * 178 values in the band from 2131361792. That start is two bands above String's (2131230720 +
	 * 2 × 65536), so one band between them is used by no holder here. Offsets run from 12
	 * (style_27) to 1045 (style_115), the widest spread after Integer's. A dense run of values
	 * begins at 2131361804.
	 */
	public static final class Style
	{

		private Style()
		{
		}


		/**
		 * Offset 1037 (2131362829 - 2131361792), near the top of the band. The first declared
		 * field is far from the lowest value.
		 */
		public static int style_1 = 2131362829;
		public static int style_2 = 2131362746;
		public static int style_3 = 2131361844;
		public static int style_4 = 2131361851;
		public static int style_5 = 2131362553;
		public static int style_6 = 2131362799;
		public static int style_7 = 2131361811;
		public static int style_8 = 2131361857;
		public static int style_9 = 2131362644;
		public static int style_10 = 2131362117;
		public static int style_11 = 2131362508;
		public static int style_12 = 2131362248;
		public static int style_13 = 2131362752;
		public static int style_14 = 2131361827;
		public static int style_15 = 2131362760;
		public static int style_16 = 2131361993;
		public static int style_17 = 2131362666;
		public static int style_18 = 2131361816;
		public static int style_19 = 2131362748;
		public static int style_20 = 2131361812;
		public static int style_21 = 2131361856;
		public static int style_22 = 2131361809;
		public static int style_23 = 2131362822;
		public static int style_24 = 2131362555;
		public static int style_25 = 2131362770;
		public static int style_26 = 2131362642;
		/**
		 * Lowest Style value: 2131361804 = 2131361792 + 12. No Style field uses offsets 0 to 11.
		 */
		public static int style_27 = 2131361804;
		public static int style_28 = 2131361835;
		public static int style_29 = 2131362816;
		public static int style_30 = 2131361840;
		public static int style_31 = 2131361833;
		public static int style_32 = 2131362717;
		public static int style_33 = 2131361805;
		public static int style_34 = 2131362606;
		public static int style_35 = 2131362300;
		public static int style_36 = 2131362554;
		public static int style_37 = 2131361814;
		public static int style_38 = 2131361855;
		public static int style_39 = 2131361828;
		public static int style_40 = 2131362716;
		public static int style_41 = 2131362664;
		public static int style_42 = 2131362511;
		public static int style_43 = 2131362020;
		public static int style_44 = 2131362661;
		public static int style_45 = 2131361852;
		public static int style_46 = 2131361808;
		public static int style_47 = 2131361956;
		public static int style_48 = 2131362701;
		public static int style_49 = 2131362663;
		public static int style_50 = 2131362672;
		public static int style_51 = 2131362572;
		public static int style_52 = 2131362052;
		public static int style_53 = 2131361810;
		public static int style_54 = 2131362662;
		public static int style_55 = 2131362777;
		public static int style_56 = 2131362725;
		public static int style_57 = 2131361826;
		public static int style_58 = 2131362180;
		public static int style_59 = 2131362286;
		public static int style_60 = 2131362557;
		public static int style_61 = 2131362677;
		public static int style_62 = 2131362051;
		public static int style_63 = 2131362528;
		public static int style_64 = 2131362720;
		public static int style_65 = 2131362765;
		public static int style_66 = 2131362001;
		public static int style_67 = 2131362181;
		public static int style_68 = 2131361815;
		public static int style_69 = 2131362756;
		public static int style_70 = 2131362771;
		public static int style_71 = 2131361953;
		public static int style_72 = 2131362700;
		public static int style_73 = 2131362069;
		public static int style_74 = 2131362718;
		public static int style_75 = 2131361819;
		public static int style_76 = 2131361867;
		public static int style_77 = 2131362734;
		public static int style_78 = 2131362754;
		public static int style_79 = 2131362305;
		public static int style_80 = 2131362302;
		public static int style_81 = 2131361846;
		public static int style_82 = 2131362021;
		public static int style_83 = 2131362562;
		public static int style_84 = 2131361864;
		public static int style_85 = 2131362203;
		public static int style_86 = 2131361842;
		public static int style_87 = 2131361821;
		public static int style_88 = 2131361820;
		public static int style_89 = 2131362740;
		public static int style_90 = 2131361837;
		public static int style_91 = 2131361849;
		public static int style_92 = 2131362751;
		public static int style_93 = 2131361841;
		public static int style_94 = 2131362759;
		public static int style_95 = 2131362257;
		public static int style_96 = 2131362614;
		public static int style_97 = 2131362745;
		public static int style_98 = 2131361807;
		public static int style_99 = 2131362762;
		public static int style_100 = 2131361834;
		public static int style_101 = 2131361848;
		public static int style_102 = 2131361813;
		public static int style_103 = 2131362800;
		public static int style_104 = 2131361832;
		public static int style_105 = 2131362747;
		public static int style_106 = 2131362023;
		public static int style_107 = 2131361831;
		public static int style_108 = 2131362223;
		public static int style_109 = 2131362057;
		public static int style_110 = 2131362234;
		public static int style_111 = 2131362039;
		public static int style_112 = 2131361830;
		public static int style_113 = 2131361817;
		public static int style_114 = 2131361847;
		/**
		 * Highest Style value: 2131362837 = 2131361792 + 1045. It stays below the Menu band, which
		 * starts at 2131427328.
		 */
		public static int style_115 = 2131362837;
		public static int style_116 = 2131361991;
		public static int style_117 = 2131361822;
		public static int style_118 = 2131362270;
		public static int style_119 = 2131362050;
		public static int style_120 = 2131361977;
		public static int style_121 = 2131361992;
		public static int style_122 = 2131362040;
		public static int style_123 = 2131361843;
		public static int style_124 = 2131362239;
		public static int style_125 = 2131361845;
		public static int style_126 = 2131362755;
		public static int style_127 = 2131361839;
		public static int style_128 = 2131361825;
		public static int style_129 = 2131361818;
		public static int style_130 = 2131362056;
		public static int style_131 = 2131362556;
		public static int style_132 = 2131362242;
		public static int style_133 = 2131361989;
		public static int style_134 = 2131362670;
		public static int style_135 = 2131362301;
		public static int style_136 = 2131362749;
		public static int style_137 = 2131362009;
		public static int style_138 = 2131362204;
		public static int style_139 = 2131361829;
		public static int style_140 = 2131362735;
		public static int style_141 = 2131362682;
		public static int style_142 = 2131362669;
		public static int style_143 = 2131361850;
		public static int style_144 = 2131362121;
		public static int style_145 = 2131362801;
		public static int style_146 = 2131362295;
		public static int style_147 = 2131361836;
		public static int style_148 = 2131362122;
		public static int style_149 = 2131362667;
		public static int style_150 = 2131361823;
		public static int style_151 = 2131361853;
		public static int style_152 = 2131362668;
		public static int style_153 = 2131361920;
		public static int style_154 = 2131362558;
		public static int style_155 = 2131362706;
		public static int style_156 = 2131362753;
		public static int style_157 = 2131362240;
		public static int style_158 = 2131362673;
		public static int style_159 = 2131362778;
		public static int style_160 = 2131361838;
		public static int style_161 = 2131362307;
		public static int style_162 = 2131361868;
		public static int style_163 = 2131362641;
		public static int style_164 = 2131362675;
		public static int style_165 = 2131361806;
		public static int style_166 = 2131361824;
		public static int style_167 = 2131362750;
		public static int style_168 = 2131361990;
		public static int style_169 = 2131362772;
		public static int style_170 = 2131362674;
		public static int style_171 = 2131362607;
		public static int style_172 = 2131362761;
		public static int style_173 = 2131362818;
		public static int style_174 = 2131362671;
		public static int style_175 = 2131362719;
		public static int style_176 = 2131362744;
		public static int style_177 = 2131362819;
		/**
		 * Declared last, at offset 191 (2131361983 - 2131361792).
		 */
		public static int style_178 = 2131361983;
	}

	/**
	 * Six values spread thinly over the band from 2131427328. They sit at offsets 0, 1, 33, 47, 91
	 * and 200, held by menu_2, menu_3, menu_6, menu_5, menu_4 and menu_1 respectively.
	 */
	public static final class Menu
	{

		private Menu()
		{
		}


		/**
		 * Highest Menu value: 2131427528 = 2131427328 + 200. It is also the widest gap from its
		 * nearest neighbour, menu_4 at offset 91.
		 */
		public static int menu_1 = 2131427528;
		public static int menu_2 = 2131427328;
		public static int menu_3 = 2131427329;
		public static int menu_4 = 2131427419;
		public static int menu_5 = 2131427375;
		public static int menu_6 = 2131427361;
	}

	/**
	 * Seven values that fill offsets 0 to 6 of the band from 2131492864, with none missing:
	 * mipmap_2 at 0, mipmap_3 at 1, mipmap_7 at 2, mipmap_6 at 3, mipmap_4 at 4, mipmap_1 at 5 and
	 * mipmap_5 at 6.
	 */
	public static final class Mipmap
	{

		private Mipmap()
		{
		}


		/**
		 * Highest Mipmap value: 2131492869 + 1 = 2131492870 belongs to mipmap_5, so this field at
		 * offset 5 is second highest. The next free number in the band is 2131492871.
		 */
		public static int mipmap_1 = 2131492869;
		public static int mipmap_2 = 2131492864;
		public static int mipmap_3 = 2131492865;
		public static int mipmap_4 = 2131492868;
		public static int mipmap_5 = 2131492870;
		public static int mipmap_6 = 2131492867;
		public static int mipmap_7 = 2131492866;
	}

	/**
	 * 50 values in the band from 2131558400, in three clusters. The first, 2131558400 to
	 * 2131558427, is fully taken. The second is 2131558443, 2131558444 and 2131558446, with
	 * 2131558445 unused. The third runs from 2131558565 to 2131558588, with 2131558580 to
	 * 2131558584 unused.
	 */
	public static final class Anim
	{

		private Anim()
		{
		}


		public static int animation_1 = 2131558574;
		public static int animation_2 = 2131558586;
		public static int animation_3 = 2131558407;
		public static int animation_4 = 2131558423;
		public static int animation_5 = 2131558412;
		public static int animation_6 = 2131558408;
		public static int animation_7 = 2131558405;
		/**
		 * Lowest Anim value and the band start, 2131558400, which is 65536 above Mipmap's
		 * 2131492864.
		 */
		public static int animation_8 = 2131558400;
		public static int animation_9 = 2131558565;
		public static int animation_10 = 2131558570;
		public static int animation_11 = 2131558444;
		public static int animation_12 = 2131558401;
		public static int animation_13 = 2131558410;
		public static int animation_14 = 2131558424;
		public static int animation_15 = 2131558587;
		public static int animation_16 = 2131558404;
		public static int animation_17 = 2131558406;
		public static int animation_18 = 2131558422;
		public static int animation_19 = 2131558411;
		public static int animation_20 = 2131558415;
		public static int animation_21 = 2131558576;
		public static int animation_22 = 2131558572;
		public static int animation_23 = 2131558417;
		public static int animation_24 = 2131558416;
		public static int animation_25 = 2131558567;
		public static int animation_26 = 2131558579;
		public static int animation_27 = 2131558571;
		public static int animation_28 = 2131558403;
		public static int animation_29 = 2131558446;
		public static int animation_30 = 2131558578;
		public static int animation_31 = 2131558409;
		public static int animation_32 = 2131558443;
		public static int animation_33 = 2131558427;
		public static int animation_34 = 2131558426;
		public static int animation_35 = 2131558413;
		public static int animation_36 = 2131558577;
		public static int animation_37 = 2131558418;
		public static int animation_38 = 2131558573;
		public static int animation_39 = 2131558575;
		public static int animation_40 = 2131558569;
		public static int animation_41 = 2131558421;
		public static int animation_42 = 2131558414;
		public static int animation_43 = 2131558425;
		public static int animation_44 = 2131558585;
		public static int animation_45 = 2131558566;
		public static int animation_46 = 2131558419;
		/**
		 * Highest Anim value: 2131558588 = 2131558400 + 188.
		 */
		public static int animation_47 = 2131558588;
		public static int animation_48 = 2131558568;
		public static int animation_49 = 2131558402;
		public static int animation_50 = 2131558420;
	}

	/**
	 * 184 values in the band from 2131820544. That start is four bands above Anim's
	 * (2131558400 + 4 × 65536), so three bands between them are used by no holder here. As with
	 * String, the name Integer shadows java.lang.Integer inside Resources2. A boxed type or a call
	 * such as Integer.parseInt written there would resolve to this holder and fail, so
	 * java.lang.Integer must be spelled out.
	 */
	public static final class Integer
	{

		/**
		 * Private, so Resources2.Integer cannot be instantiated outside Resources2. Its fields are
		 * primitive int and are never boxed into java.lang.Integer.
		 */
		private Integer()
		{
		}


		public static int integer_1 = 2131821629;
		public static int integer_2 = 2131821601;
		public static int integer_3 = 2131820666;
		public static int integer_4 = 2131820852;
		public static int integer_5 = 2131821557;
		public static int integer_6 = 2131821622;
		public static int integer_7 = 2131820552;
		public static int integer_8 = 2131820862;
		public static int integer_9 = 2131821570;
		public static int integer_10 = 2131821532;
		public static int integer_11 = 2131821554;
		public static int integer_12 = 2131821544;
		public static int integer_13 = 2131821607;
		public static int integer_14 = 2131820568;
		public static int integer_15 = 2131821613;
		public static int integer_16 = 2131821518;
		public static int integer_17 = 2131821575;
		public static int integer_18 = 2131820557;
		public static int integer_19 = 2131821603;
		public static int integer_20 = 2131820553;
		/**
		 * Highest Integer value: 2131821636 = 2131820544 + 1092, the widest spread of any holder
		 * in this file.
		 */
		public static int integer_21 = 2131821636;
		public static int integer_22 = 2131820857;
		public static int integer_23 = 2131820550;
		public static int integer_24 = 2131821628;
		public static int integer_25 = 2131821635;
		public static int integer_26 = 2131821559;
		public static int integer_27 = 2131821617;
		public static int integer_28 = 2131821569;
		/**
		 * Lowest Integer value, 2131820545, one above the band start; no field holds 2131820544
		 * itself. The 27 numbers from 2131820545 to 2131820571 are all taken.
		 */
		public static int integer_29 = 2131820545;
		public static int integer_30 = 2131820657;
		public static int integer_31 = 2131821625;
		public static int integer_32 = 2131820662;
		public static int integer_33 = 2131820655;
		public static int integer_34 = 2131821591;
		public static int integer_35 = 2131820546;
		public static int integer_36 = 2131821565;
		public static int integer_37 = 2131821549;
		public static int integer_38 = 2131821558;
		public static int integer_39 = 2131820555;
		public static int integer_40 = 2131820856;
		public static int integer_41 = 2131820569;
		public static int integer_42 = 2131821590;
		public static int integer_43 = 2131821574;
		public static int integer_44 = 2131821555;
		public static int integer_45 = 2131821521;
		public static int integer_46 = 2131821571;
		public static int integer_47 = 2131820854;
		public static int integer_48 = 2131820549;
		public static int integer_49 = 2131820868;
		public static int integer_50 = 2131821588;
		public static int integer_51 = 2131821573;
		public static int integer_52 = 2131821581;
		public static int integer_53 = 2131821564;
		public static int integer_54 = 2131821528;
		public static int integer_55 = 2131820551;
		public static int integer_56 = 2131821572;
		public static int integer_57 = 2131821620;
		public static int integer_58 = 2131821595;
		public static int integer_59 = 2131820567;
		public static int integer_60 = 2131821535;
		public static int integer_61 = 2131821547;
		public static int integer_62 = 2131821561;
		public static int integer_63 = 2131821585;
		public static int integer_64 = 2131821527;
		public static int integer_65 = 2131821556;
		public static int integer_66 = 2131821594;
		public static int integer_67 = 2131821616;
		public static int integer_68 = 2131821519;
		public static int integer_69 = 2131821631;
		public static int integer_70 = 2131821536;
		public static int integer_71 = 2131820556;
		public static int integer_72 = 2131821611;
		public static int integer_73 = 2131821618;
		public static int integer_74 = 2131820867;
		public static int integer_75 = 2131821587;
		public static int integer_76 = 2131821531;
		public static int integer_77 = 2131821592;
		public static int integer_78 = 2131820560;
		public static int integer_79 = 2131820864;
		public static int integer_80 = 2131821596;
		public static int integer_81 = 2131821609;
		public static int integer_82 = 2131821552;
		public static int integer_83 = 2131821551;
		public static int integer_84 = 2131820668;
		public static int integer_85 = 2131821522;
		public static int integer_86 = 2131821563;
		public static int integer_87 = 2131820863;
		public static int integer_88 = 2131821537;
		public static int integer_89 = 2131820664;
		public static int integer_90 = 2131821633;
		public static int integer_91 = 2131820562;
		public static int integer_92 = 2131820561;
		public static int integer_93 = 2131821598;
		public static int integer_94 = 2131820659;
		public static int integer_95 = 2131820671;
		public static int integer_96 = 2131821606;
		public static int integer_97 = 2131820663;
		public static int integer_98 = 2131821612;
		public static int integer_99 = 2131821545;
		public static int integer_100 = 2131821567;
		public static int integer_101 = 2131821600;
		public static int integer_102 = 2131820548;
		public static int integer_103 = 2131821632;
		public static int integer_104 = 2131821615;
		public static int integer_105 = 2131820656;
		public static int integer_106 = 2131820670;
		public static int integer_107 = 2131820554;
		public static int integer_108 = 2131821623;
		public static int integer_109 = 2131820632;
		public static int integer_110 = 2131821602;
		public static int integer_111 = 2131821523;
		public static int integer_112 = 2131820630;
		public static int integer_113 = 2131821539;
		public static int integer_114 = 2131821530;
		public static int integer_115 = 2131821540;
		public static int integer_116 = 2131821524;
		public static int integer_117 = 2131820571;
		public static int integer_118 = 2131820558;
		public static int integer_119 = 2131820669;
		public static int integer_120 = 2131821630;
		public static int integer_121 = 2131821516;
		public static int integer_122 = 2131820563;
		public static int integer_123 = 2131821546;
		public static int integer_124 = 2131821526;
		public static int integer_125 = 2131821510;
		public static int integer_126 = 2131821517;
		public static int integer_127 = 2131821525;
		public static int integer_128 = 2131820665;
		public static int integer_129 = 2131821541;
		public static int integer_130 = 2131821634;
		public static int integer_131 = 2131820667;
		public static int integer_132 = 2131821610;
		public static int integer_133 = 2131820661;
		public static int integer_134 = 2131820566;
		public static int integer_135 = 2131820559;
		public static int integer_136 = 2131821529;
		public static int integer_137 = 2131821560;
		public static int integer_138 = 2131821543;
		public static int integer_139 = 2131821514;
		public static int integer_140 = 2131821579;
		public static int integer_141 = 2131821550;
		public static int integer_142 = 2131821604;
		public static int integer_143 = 2131821520;
		public static int integer_144 = 2131821538;
		public static int integer_145 = 2131820570;
		public static int integer_146 = 2131821597;
		public static int integer_147 = 2131821586;
		public static int integer_148 = 2131821578;
		public static int integer_149 = 2131820672;
		public static int integer_150 = 2131821533;
		public static int integer_151 = 2131821624;
		public static int integer_152 = 2131821548;
		public static int integer_153 = 2131820658;
		public static int integer_154 = 2131821534;
		public static int integer_155 = 2131821576;
		public static int integer_156 = 2131820564;
		public static int integer_157 = 2131820855;
		public static int integer_158 = 2131821577;
		public static int integer_159 = 2131820866;
		public static int integer_160 = 2131821562;
		public static int integer_161 = 2131821589;
		public static int integer_162 = 2131821608;
		public static int integer_163 = 2131821542;
		public static int integer_164 = 2131821582;
		public static int integer_165 = 2131821621;
		public static int integer_166 = 2131820660;
		public static int integer_167 = 2131821553;
		public static int integer_168 = 2131820865;
		public static int integer_169 = 2131821568;
		public static int integer_170 = 2131821584;
		public static int integer_171 = 2131820547;
		public static int integer_172 = 2131820565;
		public static int integer_173 = 2131821605;
		public static int integer_174 = 2131821515;
		public static int integer_175 = 2131821619;
		public static int integer_176 = 2131821583;
		public static int integer_177 = 2131821566;
		public static int integer_178 = 2131821614;
		public static int integer_179 = 2131821626;
		public static int integer_180 = 2131821580;
		public static int integer_181 = 2131821593;
		public static int integer_182 = 2131821599;
		public static int integer_183 = 2131821627;
		/**
		 * Declared last, at 2131821511, in the high cluster that runs from 2131821510 to
		 * 2131821636.
		 */
		public static int integer_184 = 2131821511;
	}

	/**
	 * 369 values in the band from 2131886080, directly after Integer's. The values form four
	 * clusters: 2131886080 to 2131886084, 2131886119 to 2131886275, 2131886341 to 2131886542, and
	 * 2131886624 to 2131886635. The numbers between these clusters are unused.
	 */
	public static final class Array
	{

		private Array()
		{
		}


		public static int array_1 = 2131886356;
		public static int array_2 = 2131886263;
		public static int array_3 = 2131886456;
		public static int array_4 = 2131886401;
		public static int array_5 = 2131886525;
		public static int array_6 = 2131886440;
		public static int array_7 = 2131886154;
		public static int array_8 = 2131886161;
		public static int array_9 = 2131886499;
		public static int array_10 = 2131886420;
		public static int array_11 = 2131886219;
		public static int array_12 = 2131886500;
		public static int array_13 = 2131886412;
		public static int array_14 = 2131886414;
		public static int array_15 = 2131886502;
		public static int array_16 = 2131886349;
		public static int array_17 = 2131886121;
		public static int array_18 = 2131886396;
		public static int array_19 = 2131886166;
		public static int array_20 = 2131886230;
		public static int array_21 = 2131886185;
		public static int array_22 = 2131886528;
		public static int array_23 = 2131886523;
		public static int array_24 = 2131886382;
		public static int array_25 = 2131886216;
		public static int array_26 = 2131886488;
		public static int array_27 = 2131886206;
		public static int array_28 = 2131886487;
		public static int array_29 = 2131886434;
		public static int array_30 = 2131886517;
		public static int array_31 = 2131886269;
		public static int array_32 = 2131886137;
		public static int array_33 = 2131886275;
		public static int array_34 = 2131886194;
		public static int array_35 = 2131886237;
		public static int array_36 = 2131886438;
		public static int array_37 = 2131886126;
		public static int array_38 = 2131886495;
		public static int array_39 = 2131886385;
		public static int array_40 = 2131886265;
		public static int array_41 = 2131886510;
		public static int array_42 = 2131886505;
		public static int array_43 = 2131886122;
		public static int array_44 = 2131886429;
		public static int array_45 = 2131886369;
		public static int array_46 = 2131886362;
		public static int array_47 = 2131886165;
		/**
		 * Part of the top cluster, 2131886624 to 2131886635. All twelve numbers in it are held by
		 * array_305, array_316, array_134, array_311, array_150, array_48, array_270, array_300,
		 * array_131, array_139, array_286 and array_297.
		 */
		public static int array_48 = 2131886629;
		public static int array_49 = 2131886520;
		public static int array_50 = 2131886119;
		public static int array_51 = 2131886355;
		public static int array_52 = 2131886432;
		public static int array_53 = 2131886361;
		public static int array_54 = 2131886387;
		public static int array_55 = 2131886458;
		public static int array_56 = 2131886221;
		public static int array_57 = 2131886344;
		public static int array_58 = 2131886236;
		/**
		 * Lowest Array value and the band start, 2131886080, which is 65536 above Integer's
		 * 2131820544.
		 */
		public static int array_59 = 2131886080;
		public static int array_60 = 2131886486;
		public static int array_61 = 2131886406;
		public static int array_62 = 2131886394;
		public static int array_63 = 2131886145;
		public static int array_64 = 2131886512;
		public static int array_65 = 2131886419;
		public static int array_66 = 2131886352;
		public static int array_67 = 2131886366;
		public static int array_68 = 2131886542;
		public static int array_69 = 2131886150;
		public static int array_70 = 2131886482;
		public static int array_71 = 2131886374;
		public static int array_72 = 2131886400;
		public static int array_73 = 2131886143;
		public static int array_74 = 2131886492;
		public static int array_75 = 2131886433;
		public static int array_76 = 2131886253;
		public static int array_77 = 2131886081;
		public static int array_78 = 2131886422;
		public static int array_79 = 2131886227;
		public static int array_80 = 2131886431;
		public static int array_81 = 2131886536;
		public static int array_82 = 2131886522;
		public static int array_83 = 2131886210;
		public static int array_84 = 2131886220;
		public static int array_85 = 2131886521;
		public static int array_86 = 2131886125;
		public static int array_87 = 2131886442;
		public static int array_88 = 2131886418;
		public static int array_89 = 2131886164;
		public static int array_90 = 2131886138;
		public static int array_91 = 2131886493;
		public static int array_92 = 2131886541;
		public static int array_93 = 2131886252;
		public static int array_94 = 2131886407;
		public static int array_95 = 2131886234;
		public static int array_96 = 2131886217;
		public static int array_97 = 2131886175;
		public static int array_98 = 2131886504;
		public static int array_99 = 2131886231;
		public static int array_100 = 2131886383;
		public static int array_101 = 2131886162;
		public static int array_102 = 2131886531;
		public static int array_103 = 2131886478;
		public static int array_104 = 2131886417;
		public static int array_105 = 2131886534;
		public static int array_106 = 2131886084;
		public static int array_107 = 2131886172;
		public static int array_108 = 2131886538;
		public static int array_109 = 2131886250;
		public static int array_110 = 2131886425;
		public static int array_111 = 2131886233;
		public static int array_112 = 2131886243;
		public static int array_113 = 2131886226;
		public static int array_114 = 2131886182;
		public static int array_115 = 2131886370;
		public static int array_116 = 2131886473;
		public static int array_117 = 2131886448;
		public static int array_118 = 2131886120;
		public static int array_119 = 2131886507;
		public static int array_120 = 2131886232;
		public static int array_121 = 2131886441;
		public static int array_122 = 2131886347;
		public static int array_123 = 2131886257;
		public static int array_124 = 2131886136;
		public static int array_125 = 2131886443;
		public static int array_126 = 2131886529;
		public static int array_127 = 2131886196;
		public static int array_128 = 2131886209;
		public static int array_129 = 2131886223;
		public static int array_130 = 2131886247;
		public static int array_131 = 2131886632;
		public static int array_132 = 2131886181;
		public static int array_133 = 2131886498;
		public static int array_134 = 2131886626;
		public static int array_135 = 2131886218;
		public static int array_136 = 2131886479;
		public static int array_137 = 2131886256;
		public static int array_138 = 2131886415;
		public static int array_139 = 2131886633;
		public static int array_140 = 2131886343;
		public static int array_141 = 2131886480;
		public static int array_142 = 2131886195;
		public static int array_143 = 2131886358;
		public static int array_144 = 2131886524;
		public static int array_145 = 2131886402;
		public static int array_146 = 2131886197;
		public static int array_147 = 2131886124;
		public static int array_148 = 2131886371;
		public static int array_149 = 2131886273;
		public static int array_150 = 2131886628;
		public static int array_151 = 2131886489;
		public static int array_152 = 2131886435;
		public static int array_153 = 2131886345;
		public static int array_154 = 2131886171;
		public static int array_155 = 2131886249;
		public static int array_156 = 2131886184;
		public static int array_157 = 2131886393;
		public static int array_158 = 2131886254;
		public static int array_159 = 2131886539;
		public static int array_160 = 2131886129;
		public static int array_161 = 2131886168;
		public static int array_162 = 2131886258;
		public static int array_163 = 2131886399;
		public static int array_164 = 2131886271;
		public static int array_165 = 2131886213;
		public static int array_166 = 2131886457;
		public static int array_167 = 2131886427;
		public static int array_168 = 2131886212;
		public static int array_169 = 2131886156;
		public static int array_170 = 2131886176;
		public static int array_171 = 2131886225;
		public static int array_172 = 2131886424;
		public static int array_173 = 2131886384;
		public static int array_174 = 2131886405;
		public static int array_175 = 2131886470;
		public static int array_176 = 2131886167;
		public static int array_177 = 2131886198;
		public static int array_178 = 2131886423;
		public static int array_179 = 2131886447;
		public static int array_180 = 2131886152;
		public static int array_181 = 2131886365;
		public static int array_182 = 2131886131;
		public static int array_183 = 2131886130;
		public static int array_184 = 2131886260;
		public static int array_185 = 2131886421;
		public static int array_186 = 2131886147;
		public static int array_187 = 2131886159;
		public static int array_188 = 2131886268;
		public static int array_189 = 2131886151;
		public static int array_190 = 2131886274;
		public static int array_191 = 2131886207;
		public static int array_192 = 2131886408;
		public static int array_193 = 2131886229;
		public static int array_194 = 2131886372;
		public static int array_195 = 2131886379;
		public static int array_196 = 2131886416;
		public static int array_197 = 2131886445;
		public static int array_198 = 2131886398;
		public static int array_199 = 2131886395;
		public static int array_200 = 2131886262;
		public static int array_201 = 2131886426;
		public static int array_202 = 2131886526;
		public static int array_203 = 2131886083;
		public static int array_204 = 2131886386;
		public static int array_205 = 2131886484;
		public static int array_206 = 2131886460;
		public static int array_207 = 2131886375;
		public static int array_208 = 2131886359;
		public static int array_209 = 2131886342;
		public static int array_210 = 2131886377;
		public static int array_211 = 2131886497;
		public static int array_212 = 2131886144;
		public static int array_213 = 2131886158;
		public static int array_214 = 2131886123;
		public static int array_215 = 2131886350;
		public static int array_216 = 2131886378;
		public static int array_217 = 2131886411;
		public static int array_218 = 2131886453;
		public static int array_219 = 2131886142;
		public static int array_220 = 2131886264;
		public static int array_221 = 2131886180;
		public static int array_222 = 2131886519;
		public static int array_223 = 2131886390;
		public static int array_224 = 2131886532;
		public static int array_225 = 2131886141;
		public static int array_226 = 2131886201;
		public static int array_227 = 2131886187;
		public static int array_228 = 2131886477;
		public static int array_229 = 2131886410;
		public static int array_230 = 2131886485;
		public static int array_231 = 2131886202;
		public static int array_232 = 2131886439;
		public static int array_233 = 2131886381;
		public static int array_234 = 2131886177;
		public static int array_235 = 2131886413;
		public static int array_236 = 2131886140;
		public static int array_237 = 2131886467;
		public static int array_238 = 2131886127;
		public static int array_239 = 2131886157;
		public static int array_240 = 2131886475;
		public static int array_241 = 2131886357;
		public static int array_242 = 2131886468;
		public static int array_243 = 2131886471;
		public static int array_244 = 2131886192;
		public static int array_245 = 2131886428;
		public static int array_246 = 2131886516;
		public static int array_247 = 2131886132;
		public static int array_248 = 2131886451;
		public static int array_249 = 2131886208;
		public static int array_250 = 2131886179;
		public static int array_251 = 2131886491;
		public static int array_252 = 2131886513;
		public static int array_253 = 2131886173;
		public static int array_254 = 2131886446;
		public static int array_255 = 2131886193;
		public static int array_256 = 2131886178;
		public static int array_257 = 2131886454;
		public static int array_258 = 2131886153;
		public static int array_259 = 2131886203;
		public static int array_260 = 2131886360;
		public static int array_261 = 2131886155;
		public static int array_262 = 2131886373;
		public static int array_263 = 2131886272;
		public static int array_264 = 2131886149;
		public static int array_265 = 2131886449;
		public static int array_266 = 2131886409;
		public static int array_267 = 2131886135;
		public static int array_268 = 2131886430;
		public static int array_269 = 2131886404;
		public static int array_270 = 2131886630;
		public static int array_271 = 2131886452;
		public static int array_272 = 2131886128;
		public static int array_273 = 2131886183;
		public static int array_274 = 2131886535;
		public static int array_275 = 2131886222;
		public static int array_276 = 2131886501;
		public static int array_277 = 2131886364;
		public static int array_278 = 2131886205;
		public static int array_279 = 2131886190;
		public static int array_280 = 2131886533;
		public static int array_281 = 2131886389;
		public static int array_282 = 2131886459;
		public static int array_283 = 2131886241;
		public static int array_284 = 2131886437;
		public static int array_285 = 2131886509;
		public static int array_286 = 2131886634;
		public static int array_287 = 2131886211;
		public static int array_288 = 2131886266;
		public static int array_289 = 2131886174;
		public static int array_290 = 2131886199;
		public static int array_291 = 2131886376;
		public static int array_292 = 2131886540;
		public static int array_293 = 2131886139;
		public static int array_294 = 2131886514;
		public static int array_295 = 2131886259;
		public static int array_296 = 2131886506;
		/**
		 * Highest value in the whole file, 2131886635. It leaves 2147483647 - 2131886635 =
		 * 15597012 below the int limit. Even a following band from 2131951616 to 2132017151 would
		 * still fit in a signed int, and no decimal literal here comes close to overflowing.
		 */
		public static int array_297 = 2131886635;
		public static int array_298 = 2131886391;
		public static int array_299 = 2131886248;
		public static int array_300 = 2131886631;
		public static int array_301 = 2131886481;
		public static int array_302 = 2131886240;
		public static int array_303 = 2131886508;
		public static int array_304 = 2131886160;
		public static int array_305 = 2131886624;
		public static int array_306 = 2131886186;
		public static int array_307 = 2131886351;
		public static int array_308 = 2131886214;
		public static int array_309 = 2131886146;
		public static int array_310 = 2131886474;
		public static int array_311 = 2131886627;
		public static int array_312 = 2131886494;
		public static int array_313 = 2131886380;
		public static int array_314 = 2131886444;
		public static int array_315 = 2131886483;
		public static int array_316 = 2131886625;
		public static int array_317 = 2131886200;
		public static int array_318 = 2131886238;
		public static int array_319 = 2131886469;
		public static int array_320 = 2131886133;
		public static int array_321 = 2131886436;
		public static int array_322 = 2131886163;
		public static int array_323 = 2131886239;
		public static int array_324 = 2131886170;
		public static int array_325 = 2131886224;
		public static int array_326 = 2131886251;
		public static int array_327 = 2131886388;
		public static int array_328 = 2131886270;
		public static int array_329 = 2131886204;
		public static int array_330 = 2131886472;
		public static int array_331 = 2131886461;
		public static int array_332 = 2131886530;
		public static int array_333 = 2131886244;
		public static int array_334 = 2131886490;
		public static int array_335 = 2131886348;
		public static int array_336 = 2131886148;
		public static int array_337 = 2131886392;
		public static int array_338 = 2131886215;
		public static int array_339 = 2131886169;
		public static int array_340 = 2131886235;
		public static int array_341 = 2131886246;
		public static int array_342 = 2131886367;
		public static int array_343 = 2131886527;
		public static int array_344 = 2131886537;
		public static int array_345 = 2131886518;
		public static int array_346 = 2131886515;
		public static int array_347 = 2131886082;
		public static int array_348 = 2131886134;
		public static int array_349 = 2131886476;
		public static int array_350 = 2131886450;
		public static int array_351 = 2131886397;
		public static int array_352 = 2131886267;
		public static int array_353 = 2131886191;
		public static int array_354 = 2131886346;
		public static int array_355 = 2131886455;
		public static int array_356 = 2131886245;
		public static int array_357 = 2131886403;
		public static int array_358 = 2131886228;
		public static int array_359 = 2131886341;
		public static int array_360 = 2131886353;
		public static int array_361 = 2131886242;
		public static int array_362 = 2131886503;
		public static int array_363 = 2131886255;
		public static int array_364 = 2131886511;
		public static int array_365 = 2131886261;
		public static int array_366 = 2131886363;
		public static int array_367 = 2131886496;
		public static int array_368 = 2131886354;
		public static int array_369 = 2131886189;
	}

	/**
	 * Unlike the other holders, mixes two kinds of field. The 455 int fields hold small values
	 * from 0 to 126 that repeat freely, and none of them falls in any band used above. The other
	 * 50 fields are int arrays, each listed in strictly ascending order. A Styleable int can never
	 * equal a value from another holder. The arrays are ordinary mutable Java arrays: writing one
	 * element changes it for every reader.
	 */
	public static final class Styleable
	{

		/**
		 * Initializing Styleable assigns all 455 ints and allocates all 50 arrays exactly once, on
		 * the first read of any field here. Later reads share those same array objects.
		 */
		private Styleable()
		{
		}


		/**
		 * 62 is well within 0 to 126, the full range of Styleable's int values.
		 */
		public static int styleable_1 = 62;
		public static int styleable_2 = 34;
		public static int styleable_3 = 106;
		/**
		 * It has the same value as styleable_7, styleable_26 and many others. Equal values under
		 * different names are normal in this holder, so a field name cannot be recovered from its
		 * value.
		 */
		public static int styleable_4 = 1;
		/**
		 * Zero is a valid index into every non-empty array here, but not into styleable_459, which
		 * has length 0.
		 */
		public static int styleable_5 = 0;
		public static int styleable_6 = 4;
		public static int styleable_7 = 1;
		public static int styleable_8 = 9;
		/**
		 * Second-largest int here, 125; only styleable_211 is higher.
		 */
		public static int styleable_9 = 125;
		public static int styleable_10 = 12;
		public static int styleable_11 = 10;
		public static int styleable_12 = 117;
		public static int styleable_13 = 119;
		public static int styleable_14 = 55;
		public static int styleable_15 = 11;
		public static int styleable_16 = 6;
		public static int styleable_17 = 4;
		public static int styleable_18 = 101;
		public static int styleable_19 = 2;
		public static int styleable_20 = 3;
		public static int styleable_21 = 0;
		public static int styleable_22 = 0;
		public static int styleable_23 = 5;
		public static int styleable_24 = 87;
		public static int styleable_25 = 9;
		public static int styleable_26 = 1;
		public static int styleable_27 = 5;
		public static int styleable_28 = 0;
		public static int styleable_29 = 0;
		public static int styleable_30 = 1;
		public static int styleable_31 = 1;
		public static int styleable_32 = 40;
		public static int styleable_33 = 22;
		public static int styleable_34 = 46;
		public static int styleable_35 = 8;
		public static int styleable_36 = 17;
		public static int styleable_37 = 5;
		public static int styleable_38 = 11;
		public static int styleable_39 = 5;
		public static int styleable_40 = 90;
		public static int styleable_41 = 36;
		public static int styleable_42 = 4;
		public static int styleable_43 = 7;
		public static int styleable_44 = 1;
		public static int styleable_45 = 74;
		public static int styleable_46 = 69;
		public static int styleable_47 = 1;
		public static int styleable_48 = 13;
		public static int styleable_49 = 4;
		public static int styleable_50 = 61;
		public static int styleable_51 = 68;
		public static int styleable_52 = 13;
		public static int styleable_53 = 92;
		public static int styleable_54 = 1;
		public static int styleable_55 = 14;
		public static int styleable_56 = 50;
		public static int styleable_57 = 7;
		public static int styleable_58 = 2;
		public static int styleable_59 = 13;
		public static int styleable_60 = 111;
		public static int styleable_61 = 99;
		public static int styleable_62 = 0;
		public static int styleable_63 = 6;
		public static int styleable_64 = 124;
		public static int styleable_65 = 58;
		public static int styleable_66 = 72;
		public static int styleable_67 = 7;
		public static int styleable_68 = 0;
		public static int styleable_69 = 7;
		public static int styleable_70 = 2;
		public static int styleable_71 = 1;
		public static int styleable_72 = 79;
		public static int styleable_73 = 105;
		public static int styleable_74 = 2;
		public static int styleable_75 = 28;
		public static int styleable_76 = 2;
		public static int styleable_77 = 1;
		public static int styleable_78 = 0;
		public static int styleable_79 = 24;
		public static int styleable_80 = 5;
		public static int styleable_81 = 0;
		public static int styleable_82 = 0;
		public static int styleable_83 = 14;
		public static int styleable_84 = 20;
		public static int styleable_85 = 1;
		public static int styleable_86 = 1;
		public static int styleable_87 = 1;
		public static int styleable_88 = 0;
		public static int styleable_89 = 4;
		public static int styleable_90 = 4;
		public static int styleable_91 = 13;
		public static int styleable_92 = 0;
		public static int styleable_93 = 9;
		public static int styleable_94 = 4;
		public static int styleable_95 = 7;
		public static int styleable_96 = 9;
		public static int styleable_97 = 123;
		public static int styleable_98 = 0;
		public static int styleable_99 = 23;
		public static int styleable_100 = 3;
		public static int styleable_101 = 8;
		public static int styleable_102 = 6;
		public static int styleable_103 = 23;
		public static int styleable_104 = 112;
		public static int styleable_105 = 7;
		public static int styleable_106 = 10;
		public static int styleable_107 = 0;
		public static int styleable_108 = 10;
		public static int styleable_109 = 1;
		public static int styleable_110 = 4;
		public static int styleable_111 = 88;
		public static int styleable_112 = 2;
		public static int styleable_113 = 3;
		public static int styleable_114 = 6;
		public static int styleable_115 = 122;
		public static int styleable_116 = 3;
		public static int styleable_117 = 3;
		public static int styleable_118 = 21;
		public static int styleable_119 = 2;
		public static int styleable_120 = 0;
		public static int styleable_121 = 6;
		public static int styleable_122 = 14;
		public static int styleable_123 = 1;
		public static int styleable_124 = 19;
		public static int styleable_125 = 1;
		public static int styleable_126 = 1;
		public static int styleable_127 = 1;
		public static int styleable_128 = 75;
		public static int styleable_129 = 2;
		public static int styleable_130 = 1;
		public static int styleable_131 = 5;
		public static int styleable_132 = 1;
		public static int styleable_133 = 5;
		public static int styleable_134 = 1;
		public static int styleable_135 = 53;
		public static int styleable_136 = 28;
		public static int styleable_137 = 21;
		public static int styleable_138 = 2;
		public static int styleable_139 = 13;
		public static int styleable_140 = 1;
		public static int styleable_141 = 3;
		public static int styleable_142 = 2;
		public static int styleable_143 = 16;
		public static int styleable_144 = 12;
		public static int styleable_145 = 18;
		public static int styleable_146 = 16;
		public static int styleable_147 = 0;
		public static int styleable_148 = 26;
		public static int styleable_149 = 3;
		public static int styleable_150 = 8;
		public static int styleable_151 = 10;
		public static int styleable_152 = 11;
		public static int styleable_153 = 9;
		public static int styleable_154 = 27;
		public static int styleable_155 = 120;
		public static int styleable_156 = 17;
		public static int styleable_157 = 49;
		public static int styleable_158 = 6;
		public static int styleable_159 = 0;
		public static int styleable_160 = 64;
		public static int styleable_161 = 0;
		public static int styleable_162 = 107;
		public static int styleable_163 = 10;
		public static int styleable_164 = 76;
		public static int styleable_165 = 44;
		public static int styleable_166 = 12;
		public static int styleable_167 = 0;
		public static int styleable_168 = 3;
		public static int styleable_169 = 51;
		public static int styleable_170 = 7;
		public static int styleable_171 = 20;
		public static int styleable_172 = 98;
		public static int styleable_173 = 15;
		public static int styleable_174 = 15;
		public static int styleable_175 = 25;
		public static int styleable_176 = 1;
		public static int styleable_177 = 6;
		public static int styleable_178 = 4;
		public static int styleable_179 = 0;
		public static int styleable_180 = 14;
		public static int styleable_181 = 4;
		public static int styleable_182 = 29;
		public static int styleable_183 = 104;
		public static int styleable_184 = 3;
		public static int styleable_185 = 42;
		public static int styleable_186 = 7;
		public static int styleable_187 = 0;
		public static int styleable_188 = 8;
		public static int styleable_189 = 6;
		public static int styleable_190 = 0;
		public static int styleable_191 = 18;
		public static int styleable_192 = 4;
		public static int styleable_193 = 89;
		public static int styleable_194 = 110;
		public static int styleable_195 = 6;
		public static int styleable_196 = 3;
		public static int styleable_197 = 0;
		public static int styleable_198 = 0;
		public static int styleable_199 = 0;
		public static int styleable_200 = 7;
		public static int styleable_201 = 2;
		public static int styleable_202 = 66;
		public static int styleable_203 = 4;
		public static int styleable_204 = 16;
		public static int styleable_205 = 15;
		public static int styleable_206 = 4;
		public static int styleable_207 = 9;
		public static int styleable_208 = 31;
		public static int styleable_209 = 22;
		public static int styleable_210 = 0;
		/**
		 * Largest int in Styleable, 126. The longest array, styleable_471, has 127 elements
		 * (indices 0 to 126), so every int here is a valid index into that array. In a shorter
		 * array such as styleable_457, which has one element, any index above 0 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static int styleable_211 = 126;
		public static int styleable_212 = 6;
		public static int styleable_213 = 3;
		public static int styleable_214 = 0;
		public static int styleable_215 = 39;
		public static int styleable_216 = 0;
		public static int styleable_217 = 1;
		public static int styleable_218 = 45;
		public static int styleable_219 = 2;
		public static int styleable_220 = 9;
		public static int styleable_221 = 0;
		public static int styleable_222 = 113;
		public static int styleable_223 = 12;
		public static int styleable_224 = 0;
		public static int styleable_225 = 77;
		public static int styleable_226 = 84;
		public static int styleable_227 = 121;
		public static int styleable_228 = 4;
		public static int styleable_229 = 103;
		public static int styleable_230 = 100;
		public static int styleable_231 = 33;
		public static int styleable_232 = 1;
		public static int styleable_233 = 2;
		public static int styleable_234 = 2;
		public static int styleable_235 = 91;
		public static int styleable_236 = 9;
		public static int styleable_237 = 7;
		public static int styleable_238 = 3;
		public static int styleable_239 = 24;
		public static int styleable_240 = 80;
		public static int styleable_241 = 65;
		public static int styleable_242 = 16;
		public static int styleable_243 = 48;
		public static int styleable_244 = 8;
		public static int styleable_245 = 82;
		public static int styleable_246 = 0;
		public static int styleable_247 = 7;
		public static int styleable_248 = 10;
		public static int styleable_249 = 5;
		public static int styleable_250 = 1;
		public static int styleable_251 = 8;
		public static int styleable_252 = 21;
		public static int styleable_253 = 56;
		public static int styleable_254 = 83;
		public static int styleable_255 = 116;
		public static int styleable_256 = 2;
		public static int styleable_257 = 27;
		public static int styleable_258 = 1;
		public static int styleable_259 = 35;
		public static int styleable_260 = 6;
		public static int styleable_261 = 1;
		public static int styleable_262 = 1;
		public static int styleable_263 = 3;
		public static int styleable_264 = 95;
		public static int styleable_265 = 4;
		public static int styleable_266 = 11;
		public static int styleable_267 = 26;
		public static int styleable_268 = 2;
		public static int styleable_269 = 3;
		public static int styleable_270 = 5;
		public static int styleable_271 = 115;
		public static int styleable_272 = 8;
		public static int styleable_273 = 3;
		public static int styleable_274 = 6;
		public static int styleable_275 = 86;
		public static int styleable_276 = 14;
		public static int styleable_277 = 1;
		public static int styleable_278 = 2;
		public static int styleable_279 = 118;
		public static int styleable_280 = 25;
		public static int styleable_281 = 3;
		public static int styleable_282 = 12;
		public static int styleable_283 = 0;
		public static int styleable_284 = 3;
		public static int styleable_285 = 63;
		public static int styleable_286 = 10;
		public static int styleable_287 = 4;
		public static int styleable_288 = 4;
		public static int styleable_289 = 0;
		public static int styleable_290 = 0;
		public static int styleable_291 = 23;
		public static int styleable_292 = 17;
		public static int styleable_293 = 1;
		public static int styleable_294 = 1;
		public static int styleable_295 = 21;
		public static int styleable_296 = 1;
		public static int styleable_297 = 0;
		public static int styleable_298 = 7;
		public static int styleable_299 = 4;
		public static int styleable_300 = 0;
		public static int styleable_301 = 5;
		public static int styleable_302 = 5;
		public static int styleable_303 = 12;
		public static int styleable_304 = 3;
		public static int styleable_305 = 3;
		public static int styleable_306 = 3;
		public static int styleable_307 = 4;
		public static int styleable_308 = 25;
		public static int styleable_309 = 5;
		public static int styleable_310 = 4;
		public static int styleable_311 = 67;
		public static int styleable_312 = 5;
		public static int styleable_313 = 78;
		public static int styleable_314 = 43;
		public static int styleable_315 = 6;
		public static int styleable_316 = 114;
		public static int styleable_317 = 6;
		public static int styleable_318 = 18;
		public static int styleable_319 = 27;
		public static int styleable_320 = 20;
		public static int styleable_321 = 5;
		public static int styleable_322 = 0;
		public static int styleable_323 = 2;
		public static int styleable_324 = 109;
		public static int styleable_325 = 14;
		public static int styleable_326 = 2;
		public static int styleable_327 = 0;
		public static int styleable_328 = 13;
		public static int styleable_329 = 11;
		public static int styleable_330 = 2;
		public static int styleable_331 = 29;
		public static int styleable_332 = 0;
		public static int styleable_333 = 1;
		public static int styleable_334 = 15;
		public static int styleable_335 = 11;
		public static int styleable_336 = 71;
		public static int styleable_337 = 15;
		public static int styleable_338 = 6;
		public static int styleable_339 = 20;
		public static int styleable_340 = 1;
		public static int styleable_341 = 2;
		public static int styleable_342 = 2;
		public static int styleable_343 = 0;
		public static int styleable_344 = 5;
		public static int styleable_345 = 94;
		public static int styleable_346 = 2;
		public static int styleable_347 = 7;
		public static int styleable_348 = 12;
		public static int styleable_349 = 1;
		public static int styleable_350 = 13;
		public static int styleable_351 = 2;
		public static int styleable_352 = 3;
		public static int styleable_353 = 18;
		public static int styleable_354 = 5;
		public static int styleable_355 = 37;
		public static int styleable_356 = 1;
		public static int styleable_357 = 1;
		public static int styleable_358 = 81;
		public static int styleable_359 = 8;
		public static int styleable_360 = 5;
		public static int styleable_361 = 10;
		public static int styleable_362 = 24;
		public static int styleable_363 = 19;
		public static int styleable_364 = 8;
		public static int styleable_365 = 30;
		public static int styleable_366 = 0;
		public static int styleable_367 = 19;
		public static int styleable_368 = 2;
		public static int styleable_369 = 96;
		public static int styleable_370 = 19;
		public static int styleable_371 = 15;
		public static int styleable_372 = 2;
		public static int styleable_373 = 0;
		public static int styleable_374 = 11;
		public static int styleable_375 = 2;
		public static int styleable_376 = 0;
		public static int styleable_377 = 2;
		public static int styleable_378 = 8;
		public static int styleable_379 = 8;
		public static int styleable_380 = 1;
		public static int styleable_381 = 3;
		public static int styleable_382 = 0;
		public static int styleable_383 = 57;
		public static int styleable_384 = 3;
		public static int styleable_385 = 2;
		public static int styleable_386 = 11;
		public static int styleable_387 = 4;
		public static int styleable_388 = 3;
		public static int styleable_389 = 11;
		public static int styleable_390 = 85;
		public static int styleable_391 = 12;
		public static int styleable_392 = 3;
		public static int styleable_393 = 2;
		public static int styleable_394 = 28;
		public static int styleable_395 = 9;
		public static int styleable_396 = 2;
		public static int styleable_397 = 9;
		public static int styleable_398 = 5;
		public static int styleable_399 = 18;
		public static int styleable_400 = 4;
		public static int styleable_401 = 10;
		public static int styleable_402 = 3;
		public static int styleable_403 = 3;
		public static int styleable_404 = 6;
		public static int styleable_405 = 14;
		public static int styleable_406 = 17;
		public static int styleable_407 = 22;
		public static int styleable_408 = 93;
		public static int styleable_409 = 41;
		public static int styleable_410 = 5;
		public static int styleable_411 = 0;
		public static int styleable_412 = 2;
		public static int styleable_413 = 15;
		public static int styleable_414 = 0;
		public static int styleable_415 = 1;
		public static int styleable_416 = 54;
		public static int styleable_417 = 3;
		public static int styleable_418 = 97;
		public static int styleable_419 = 8;
		public static int styleable_420 = 5;
		public static int styleable_421 = 1;
		public static int styleable_422 = 17;
		public static int styleable_423 = 73;
		public static int styleable_424 = 2;
		public static int styleable_425 = 2;
		public static int styleable_426 = 2;
		public static int styleable_427 = 22;
		public static int styleable_428 = 1;
		public static int styleable_429 = 19;
		public static int styleable_430 = 4;
		public static int styleable_431 = 0;
		public static int styleable_432 = 2;
		public static int styleable_433 = 102;
		public static int styleable_434 = 0;
		public static int styleable_435 = 20;
		public static int styleable_436 = 38;
		public static int styleable_437 = 3;
		public static int styleable_438 = 52;
		public static int styleable_439 = 4;
		public static int styleable_440 = 16;
		public static int styleable_441 = 108;
		public static int styleable_442 = 47;
		public static int styleable_443 = 1;
		public static int styleable_444 = 59;
		public static int styleable_445 = 7;
		public static int styleable_446 = 13;
		public static int styleable_447 = 0;
		public static int styleable_448 = 26;
		public static int styleable_449 = 5;
		public static int styleable_450 = 16;
		public static int styleable_451 = 32;
		public static int styleable_452 = 70;
		public static int styleable_453 = 6;
		public static int styleable_454 = 60;
		/**
		 * Last of the 455 int fields; every field after it is an int[] array. An array field holds
		 * a reference: assigning a new array to the field replaces it for later readers, while
		 * writing to an element changes the shared array in place.
		 */
		public static int styleable_455 = 1;
		/**
		 * 29 elements, all from the Id band, in ascending order. They run from 2130968684, the
		 * value of id_127, to 2130969213, the value of id_199.
		 */
		public static int[] styleable_456 = { 2130968684, 2130968686, 2130968687, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968776, 2130968798, 2130968802, 2130968826, 2130968873, 2130968874, 2130968877, 2130968878, 2130968879, 2130968887, 2130968890, 2130968979, 2130969038, 2130969070, 2130969073, 2130969074, 2130969135, 2130969138, 2130969204, 2130969213 };
		/**
		 * One element, below the lowest band used here (2130771968), so it equals no field in this
		 * file. The same value opens styleable_477 and styleable_486.
		 */
		public static int[] styleable_457 = { 16842931 };
		public static int[] styleable_458 = { 16843071 };
		/**
		 * Length 0, so a loop over it runs zero times and any indexed read, even at index 0,
		 * throws ArrayIndexOutOfBoundsException. It is a separate object: == against another empty
		 * array is false, while Arrays.equals treats the two as equal.
		 */
		public static int[] styleable_459 = { };
		/**
		 * Six Id-band values. Five of them (2130968684, 2130968686, 2130968873, 2130969138 and
		 * 2130969213) also occur in styleable_456; the sixth, 2130968731, the value of id_17, does
		 * not.
		 */
		public static int[] styleable_460 = { 2130968684, 2130968686, 2130968731, 2130968873, 2130969138, 2130969213 };
		public static int[] styleable_461 = { 2130968830, 2130968888 };
		public static int[] styleable_462 = { 2130968612, 2130968613, 2130968614 };
		/**
		 * Starts with one low value, 16842994, followed by seven Id-band values. Because each
		 * array is ascending, any values below the Id band always come before the Id-band ones.
		 */
		public static int[] styleable_463 = { 16842994, 2130968706, 2130968707, 2130968967, 2130968968, 2130969035, 2130969110, 2130969121 };
		/**
		 * Holds the same six values in the same order as styleable_498, but the two are separate
		 * objects. A write to one leaves the other unchanged, == between them is false and
		 * Arrays.equals is true.
		 */
		public static int[] styleable_464 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
		/**
		 * 16843161 also occurs as the only element of styleable_499 and as the first element of
		 * styleable_466.
		 */
		public static int[] styleable_465 = { 16842960, 16843161 };
		public static int[] styleable_466 = { 16843161, 16843849, 16843850, 16843851 };
		public static int[] styleable_467 = { 16843033, 2130969128, 2130969202, 2130969203 };
		public static int[] styleable_468 = { 16843074, 2130969198, 2130969199, 2130969200 };
		public static int[] styleable_469 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
		public static int[] styleable_470 = { 16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968810, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836, 2130968857, 2130968866, 2130968895, 2130968962, 2130969181, 2130969192 };
		/**
		 * The longest array, with 127 elements: two low values followed by 125 Id-band values.
		 * Those run from 2130968576 to 2130969265, the lowest and highest Id values (id_47 and
		 * id_20). Runs such as 2130969256 to 2130969265 are consecutive, but numbers in between
		 * are skipped, 2130968589 for one, so an element's position cannot be worked out from its
		 * value by arithmetic.
		 */
		public static int[] styleable_471 = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968611, 2130968656, 2130968657, 2130968658, 2130968659, 2130968676, 2130968696, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710, 2130968725, 2130968726, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968763, 2130968795, 2130968796, 2130968797, 2130968803, 2130968805, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825, 2130968877, 2130968885, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130969054, 2130969055, 2130969056, 2130969069, 2130969071, 2130969078, 2130969079, 2130969080, 2130969081, 2130969101, 2130969102, 2130969103, 2130969104, 2130969125, 2130969126, 2130969143, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969214, 2130969215, 2130969217, 2130969218, 2130969247, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265 };
		/**
		 * Its single element equals the value of id_201, 2130968660.
		 */
		public static int[] styleable_472 = { 2130968660 };
		public static int[] styleable_473 = { 2130969077, 2130969105 };
		public static int[] styleable_474 = { 16843173, 16843551, 16844359, 2130968661, 2130968894 };
		public static int[] styleable_475 = { 16843015, 2130968704, 2130968711, 2130968712 };
		public static int[] styleable_476 = { 2130968893, 2130969132 };
		public static int[] styleable_477 = { 16842931, 2130968904, 2130968905, 2130968906, 2130968949, 2130968958, 2130968959 };
		public static int[] styleable_478 = { 2130968670, 2130968671, 2130968690, 2130968735, 2130968814, 2130968871, 2130969124, 2130969194 };
		public static int[] styleable_479 = { 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864 };
		/**
		 * Ten elements: five low values, then five Id-band values. The last, 2130969234, equals
		 * the value of id_286 and appears in no other array here.
		 */
		public static int[] styleable_480 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968856, 2130968865, 2130968866, 2130968867, 2130969234 };
		public static int[] styleable_481 = { 16842755, 16842960, 16842961 };
		/**
		 * Equals styleable_481 with its middle element, 16842960, removed. The shared value
		 * 16842961 therefore sits at index 2 in styleable_481 but at index 1 here. Inserting or
		 * removing an element shifts every later position.
		 */
		public static int[] styleable_482 = { 16842755, 16842961 };
		public static int[] styleable_483 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
		public static int[] styleable_484 = { 16843173, 16844052 };
		public static int[] styleable_485 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968802, 2130968804, 2130969001, 2130969107 };
		public static int[] styleable_486 = { 16842931, 16842996, 16842997, 16843137 };
		public static int[] styleable_487 = { 16843436, 16843437 };
		public static int[] styleable_488 = { 2130968727, 2130968883, 2130968884 };
		public static int[] styleable_489 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
		/**
		 * 23 elements: 13 low values, then 10 Id-band values. The first Id-band value is
		 * 2130968589 (id_200), the number that styleable_471 skips.
		 */
		public static int[] styleable_490 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968662, 2130968755, 2130968880, 2130968881, 2130969041, 2130969106, 2130969219 };
		public static int[] styleable_491 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969072, 2130969133 };
		public static int[] styleable_492 = { 16843126, 16843465, 2130969048 };
		public static int[] styleable_493 = { 2130969131 };
		public static int[] styleable_494 = { 2130969050, 2130969053 };
		/**
		 * Four low values, then thirteen Id-band values ending with 2130969249, the value of
		 * id_81. Its first element, 16842970, also appears in styleable_503, where it is the
		 * second element.
		 */
		public static int[] styleable_495 = { 16842970, 16843039, 16843296, 16843364, 2130968730, 2130968747, 2130968789, 2130968872, 2130968882, 2130968900, 2130969075, 2130969076, 2130969099, 2130969100, 2130969134, 2130969139, 2130969249 };
		public static int[] styleable_496 = { 2130968708, 2130968745, 2130969093 };
		public static int[] styleable_497 = { 16842930, 16843126, 16843131, 16843362, 2130969070 };
		/**
		 * Identical in content to styleable_464 but a separate array object; editing one does not
		 * alter the other.
		 */
		public static int[] styleable_498 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
		public static int[] styleable_499 = { 16843161 };
		public static int[] styleable_500 = { 16843044, 16843045, 16843074, 2130969109, 2130969127, 2130969141, 2130969142, 2130969144, 2130969195, 2130969196, 2130969197, 2130969224, 2130969225, 2130969226 };
		/**
		 * 16 elements: twelve low values, then four Id-band values (2130968857, 2130968866,
		 * 2130969181 and 2130969192). All four of these also appear in styleable_470.
		 */
		public static int[] styleable_501 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968857, 2130968866, 2130969181, 2130969192 };
		/**
		 * 30 elements. Its final nine, 2130969204 to 2130969212, are consecutive and equal the
		 * values of id_258, id_163, id_213, id_224, id_145, id_93, id_287, id_209 and id_229, in
		 * that order.
		 */
		public static int[] styleable_502 = { 16842927, 16843072, 2130968705, 2130968732, 2130968733, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130968980, 2130968991, 2130969002, 2130969036, 2130969037, 2130969070, 2130969135, 2130969136, 2130969137, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212 };
		public static int[] styleable_503 = { 16842752, 16842970, 2130969051, 2130969052, 2130969193 };
		public static int[] styleable_504 = { 16842964, 2130968688, 2130968689 };
		/**
		 * Three low values. Its second element, 16842994, is also the first element of
		 * styleable_463, so the same number can appear in arrays whose length and content are
		 * otherwise unrelated.
		 */
		public static int[] styleable_505 = { 16842960, 16842994, 16842995 };
	}
}
