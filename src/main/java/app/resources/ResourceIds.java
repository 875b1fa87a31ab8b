/*
 * Holds fixed integer identifiers in seven nested holder classes. Each holder belongs to one
 * region, and the region's own comment tags it with a hex resource type. Nothing here computes
 * anything: each value is a literal in a field initializer, and readers fetch it with a static
 * field read such as ResourceIds.ResourceType0D.id010. The holders share no state and never refer
 * to one another, so each is read, and initialized, on its own. Each holder's values sit in a band
 * that overlaps no other holder's band, and the bands rise in the same order as the regions
 * appear, so a value from this file points to exactly one holder.
 */
package app.resources;

/**
 * Serves only as a namespace. It is final and its only constructor is private, so no outside code
 * can create or subclass it, and it declares no fields of its own. Initializing this outer class
 * does not initialize any nested holder. Each holder runs its own field initializers the first
 * time one of its fields is read or assigned, so touching one region never loads the others.
 */
public final class ResourceIds {
    /**
     * Private and empty, and no code shown calls it, so no ResourceIds object is ever built. In
     * Java, private access covers the whole top-level class, so the nested holders could reach
     * this constructor, but none of them does.
     */
    private ResourceIds() {}
    //region Resource type: 0x06
    public static final class ResourceType06 {
        /**
         * Region 0x06 holds 248 fields, id001 through id248, and every value lies between
         * 2131099675 and 2131100190. That band is 516 numbers wide, so fewer than half of its
         * numbers are used. A number inside the band is therefore not a valid value just because
         * it falls in range, and consecutive names do not hold consecutive values. Like every
         * field in this file, this one is public, static and not final, so it is not a
         * compile-time constant. It cannot be a switch case label or an annotation element value,
         * and an assignment anywhere in the program changes what every later reader sees.
         */
        public static int id001 = 2131100074;
        /**
         * Names follow declaration order, not value order. id001 holds 2131100074, while id002
         * holds the smaller 2131100032, so sorting by name and sorting by value give different
         * sequences. Code that needs these values in numeric order has to sort them itself.
         */
        public static int id002 = 2131100032;
        /**
         * The JVM runs these initializers once, in declaration order, under its
         * class-initialization lock. Every initializer is a plain literal with no dependence on
         * another field, so reordering the declarations changes no value. Any thread that reads a
         * field after first use sees the literal assigned here, unless some code has assigned a
         * new value since.
         */
        public static int id003 = 2131100125;
        public static int id004 = 2131099765;
        public static int id005 = 2131099788;
        public static int id006 = 2131100182;
        public static int id007 = 2131099882;
        public static int id008 = 2131100146;
        public static int id009 = 2131100148;
        public static int id010 = 2131100067;
        public static int id011 = 2131099714;
        public static int id012 = 2131100120;
        public static int id013 = 2131099793;
        public static int id014 = 2131099895;
        public static int id015 = 2131099852;
        public static int id016 = 2131100106;
        public static int id017 = 2131099879;
        public static int id018 = 2131099866;
        public static int id019 = 2131100038;
        public static int id020 = 2131099736;
        public static int id021 = 2131100044;
        public static int id022 = 2131099814;
        public static int id023 = 2131099901;
        public static int id024 = 2131099719;
        public static int id025 = 2131100109;
        public static int id026 = 2131100034;
        public static int id027 = 2131099715;
        public static int id028 = 2131100089;
        public static int id029 = 2131100082;
        public static int id030 = 2131099792;
        public static int id031 = 2131099688;
        public static int id032 = 2131100073;
        public static int id033 = 2131100081;
        public static int id034 = 2131100111;
        public static int id035 = 2131099884;
        public static int id036 = 2131100054;
        public static int id037 = 2131099894;
        /**
         * Smallest value in this holder, and in the whole file, because region 0x06 has the lowest
         * band. Any range test a caller builds for this holder needs 2131099675 as its lower
         * bound. If a new field gets a smaller value, such tests must be widened to match.
         */
        public static int id038 = 2131099675;
        public static int id039 = 2131100136;
        public static int id040 = 2131100118;
        public static int id041 = 2131099754;
        public static int id042 = 2131100168;
        public static int id043 = 2131100070;
        public static int id044 = 2131100085;
        public static int id045 = 2131099761;
        public static int id046 = 2131100094;
        public static int id047 = 2131100124;
        public static int id048 = 2131099752;
        public static int id049 = 2131100018;
        public static int id050 = 2131099676;
        public static int id051 = 2131100184;
        public static int id052 = 2131099890;
        public static int id053 = 2131099872;
        public static int id054 = 2131099883;
        public static int id055 = 2131099717;
        public static int id056 = 2131100167;
        public static int id057 = 2131099791;
        public static int id058 = 2131099737;
        public static int id059 = 2131100017;
        public static int id060 = 2131100137;
        public static int id061 = 2131099900;
        public static int id062 = 2131099880;
        public static int id063 = 2131099831;
        public static int id064 = 2131099896;
        public static int id065 = 2131100107;
        public static int id066 = 2131099789;
        public static int id067 = 2131100166;
        public static int id068 = 2131099687;
        public static int id069 = 2131099807;
        /**
         * Gap example: after 2131099986 here, the next value in use is 2131100016 in id219. The 29
         * numbers from 2131099987 to 2131100015 match no field of this holder. Because of gaps
         * like this, a lookup by value has to go through the declared fields, not through an
         * offset from the band start.
         */
        public static int id070 = 2131099986;
        public static int id071 = 2131100187;
        public static int id072 = 2131099898;
        public static int id073 = 2131099979;
        public static int id074 = 2131099889;
        public static int id075 = 2131099838;
        public static int id076 = 2131100090;
        public static int id077 = 2131099713;
        public static int id078 = 2131099897;
        public static int id079 = 2131100065;
        public static int id080 = 2131100025;
        public static int id081 = 2131099734;
        public static int id082 = 2131099855;
        public static int id083 = 2131099870;
        public static int id084 = 2131099886;
        public static int id085 = 2131099983;
        public static int id086 = 2131099837;
        public static int id087 = 2131099881;
        public static int id088 = 2131100024;
        public static int id089 = 2131100149;
        public static int id090 = 2131100053;
        public static int id091 = 2131099819;
        public static int id092 = 2131100076;
        public static int id093 = 2131100126;
        public static int id094 = 2131099856;
        public static int id095 = 2131099718;
        public static int id096 = 2131100091;
        public static int id097 = 2131100042;
        public static int id098 = 2131100055;
        public static int id099 = 2131099806;
        public static int id100 = 2131099985;
        public static int id101 = 2131099851;
        public static int id102 = 2131100117;
        public static int id103 = 2131100019;
        public static int id104 = 2131099726;
        public static int id105 = 2131099795;
        public static int id106 = 2131100026;
        public static int id107 = 2131100123;
        public static int id108 = 2131100040;
        public static int id109 = 2131099875;
        public static int id110 = 2131100189;
        public static int id111 = 2131099874;
        public static int id112 = 2131099783;
        public static int id113 = 2131099832;
        public static int id114 = 2131099888;
        public static int id115 = 2131100186;
        public static int id116 = 2131100108;
        public static int id117 = 2131100135;
        public static int id118 = 2131099794;
        public static int id119 = 2131099857;
        public static int id120 = 2131100185;
        public static int id121 = 2131099763;
        public static int id122 = 2131100079;
        public static int id123 = 2131099728;
        public static int id124 = 2131099727;
        public static int id125 = 2131100028;
        public static int id126 = 2131100183;
        public static int id127 = 2131099758;
        public static int id128 = 2131099786;
        public static int id129 = 2131100037;
        public static int id130 = 2131099762;
        public static int id131 = 2131100043;
        public static int id132 = 2131099867;
        public static int id133 = 2131100138;
        public static int id134 = 2131099892;
        public static int id135 = 2131100092;
        public static int id136 = 2131100099;
        public static int id137 = 2131100165;
        public static int id138 = 2131100122;
        public static int id139 = 2131100119;
        public static int id140 = 2131100031;
        public static int id141 = 2131100188;
        public static int id142 = 2131099678;
        public static int id143 = 2131100110;
        public static int id144 = 2131100095;
        public static int id145 = 2131100077;
        public static int id146 = 2131100052;
        public static int id147 = 2131100097;
        public static int id148 = 2131099753;
        public static int id149 = 2131099785;
        public static int id150 = 2131099716;
        public static int id151 = 2131100068;
        public static int id152 = 2131100098;
        public static int id153 = 2131100143;
        public static int id154 = 2131099747;
        public static int id155 = 2131100033;
        public static int id156 = 2131099833;
        public static int id157 = 2131100114;
        public static int id158 = 2131099740;
        public static int id159 = 2131099859;
        public static int id160 = 2131099842;
        public static int id161 = 2131100142;
        public static int id162 = 2131099862;
        public static int id163 = 2131100105;
        public static int id164 = 2131099834;
        public static int id165 = 2131100147;
        public static int id166 = 2131099739;
        public static int id167 = 2131099724;
        public static int id168 = 2131099784;
        public static int id169 = 2131100075;
        public static int id170 = 2131099812;
        /**
         * Largest value in this holder. The next band, region 0x08, starts at 2131231082, so a
         * wide stretch of numbers above 2131100190 matches no field anywhere in the file.
         */
        public static int id171 = 2131100190;
        public static int id172 = 2131099729;
        public static int id173 = 2131099869;
        public static int id174 = 2131099836;
        public static int id175 = 2131099808;
        public static int id176 = 2131099813;
        public static int id177 = 2131099835;
        public static int id178 = 2131099764;
        public static int id179 = 2131099863;
        public static int id180 = 2131100080;
        public static int id181 = 2131099771;
        public static int id182 = 2131100093;
        public static int id183 = 2131100041;
        public static int id184 = 2131099760;
        public static int id185 = 2131100139;
        public static int id186 = 2131099732;
        public static int id187 = 2131100128;
        public static int id188 = 2131099725;
        public static int id189 = 2131099839;
        public static int id190 = 2131099885;
        public static int id191 = 2131100084;
        public static int id192 = 2131099865;
        public static int id193 = 2131099810;
        public static int id194 = 2131100113;
        public static int id195 = 2131099977;
        public static int id196 = 2131099873;
        public static int id197 = 2131100035;
        public static int id198 = 2131099830;
        public static int id199 = 2131099858;
        public static int id200 = 2131100096;
        public static int id201 = 2131099738;
        public static int id202 = 2131100027;
        public static int id203 = 2131100115;
        public static int id204 = 2131099984;
        /**
         * 2131099916 stands alone. Nothing from 2131099904 to 2131099915 is used, and nothing
         * above it is used until 2131099977 in id195, which leaves a run of 60 unused numbers.
         * Inserting a field into this stretch is the only way to give those numbers meaning here.
         */
        public static int id205 = 2131099916;
        public static int id206 = 2131099787;
        public static int id207 = 2131099853;
        public static int id208 = 2131100069;
        public static int id209 = 2131099871;
        public static int id210 = 2131099757;
        public static int id211 = 2131100104;
        public static int id212 = 2131099854;
        public static int id213 = 2131099902;
        public static int id214 = 2131099730;
        public static int id215 = 2131099790;
        public static int id216 = 2131099903;
        public static int id217 = 2131099797;
        public static int id218 = 2131099887;
        public static int id219 = 2131100016;
        public static int id220 = 2131100112;
        public static int id221 = 2131100039;
        public static int id222 = 2131099864;
        public static int id223 = 2131099980;
        public static int id224 = 2131100066;
        public static int id225 = 2131099759;
        public static int id226 = 2131100116;
        public static int id227 = 2131099876;
        public static int id228 = 2131099796;
        public static int id229 = 2131099893;
        public static int id230 = 2131099982;
        public static int id231 = 2131100086;
        public static int id232 = 2131099677;
        public static int id233 = 2131099731;
        public static int id234 = 2131100121;
        public static int id235 = 2131100036;
        public static int id236 = 2131099811;
        public static int id237 = 2131100056;
        public static int id238 = 2131099981;
        public static int id239 = 2131100127;
        public static int id240 = 2131099891;
        public static int id241 = 2131100045;
        public static int id242 = 2131100071;
        public static int id243 = 2131099978;
        public static int id244 = 2131100020;
        public static int id245 = 2131100029;
        public static int id246 = 2131100083;
        public static int id247 = 2131100072;
        public static int id248 = 2131099809;

        /**
         * Private, so the holder is never instantiated; its fields are reached only through static
         * access. No shown code calls this constructor.
         */
        private ResourceType06() {}
    }
    //endregion

    //region Resource type: 0x08
    public static final class ResourceType08 {
        /**
         * Region 0x08 is the smallest holder: eight fields whose values all fall between
         * 2131231082 and 2131231091. That ten-number band has exactly two unused numbers,
         * 2131231083 and 2131231084, and each of the other eight belongs to one field. id001 holds
         * the top of the band, 2131231091, which again shows that name order does not follow value
         * order.
         */
        public static int id001 = 2131231091;
        public static int id002 = 2131231089;
        /**
         * Lowest value in this holder. Counting upward from it by one reaches 2131231083 and
         * 2131231084, which match no field, before reaching 2131231085 in id004.
         */
        public static int id003 = 2131231082;
        public static int id004 = 2131231085;
        public static int id005 = 2131231088;
        public static int id006 = 2131231090;
        public static int id007 = 2131231087;
        /**
         * The last declared field holds 2131231086, which is in the middle of the band, so the
         * last name does not carry the largest value.
         */
        public static int id008 = 2131231086;

        /**
         * Keeps the holder from being instantiated, the same as the other holders' constructors.
         * The empty body does nothing, and no shown code calls it.
         */
        private ResourceType08() {}
    }
    //endregion

    //region Resource type: 0x0A
    public static final class ResourceType0A {
        /**
         * Region 0x0A holds 233 fields, id001 through id233, with values between 2131361802 and
         * 2131362841. That band is 1040 numbers wide, and fewer than one number in four is in use,
         * which makes it the sparsest holder in the file. Neither a field's name nor its position
         * in the list can be turned into its value by arithmetic; each value has to be read from
         * its field.
         */
        public static int id001 = 2131362658;
        public static int id002 = 2131362600;
        public static int id003 = 2131362820;
        public static int id004 = 2131362038;
        public static int id005 = 2131362048;
        public static int id006 = 2131362255;
        public static int id007 = 2131362840;
        public static int id008 = 2131362639;
        public static int id009 = 2131361932;
        public static int id010 = 2131362797;
        public static int id011 = 2131362063;
        public static int id012 = 2131362313;
        public static int id013 = 2131362186;
        public static int id014 = 2131362736;
        public static int id015 = 2131362252;
        public static int id016 = 2131362210;
        public static int id017 = 2131362610;
        public static int id018 = 2131361988;
        public static int id019 = 2131362623;
        public static int id020 = 2131362111;
        public static int id021 = 2131362512;
        public static int id022 = 2131361968;
        public static int id023 = 2131362743;
        public static int id024 = 2131362602;
        public static int id025 = 2131361951;
        public static int id026 = 2131362694;
        public static int id027 = 2131362688;
        public static int id028 = 2131362062;
        public static int id029 = 2131361876;
        public static int id030 = 2131362652;
        public static int id031 = 2131362681;
        public static int id032 = 2131362769;
        public static int id033 = 2131362258;
        public static int id034 = 2131362628;
        public static int id035 = 2131362304;
        /**
         * Smallest value in this holder, and set apart from the rest: the next smallest value,
         * 2131361863 in id047, is 61 higher. A range test that starts above 2131361802 would
         * wrongly leave this field out.
         */
        public static int id036 = 2131361802;
        public static int id037 = 2131362830;
        public static int id038 = 2131362794;
        public static int id039 = 2131362024;
        public static int id040 = 2131362648;
        public static int id041 = 2131362692;
        public static int id042 = 2131362034;
        public static int id043 = 2131362702;
        public static int id044 = 2131362806;
        public static int id045 = 2131362019;
        public static int id046 = 2131362570;
        public static int id047 = 2131361863;
        public static int id048 = 2131362293;
        public static int id049 = 2131362228;
        public static int id050 = 2131362256;
        public static int id051 = 2131361955;
        public static int id052 = 2131362060;
        public static int id053 = 2131361995;
        public static int id054 = 2131362568;
        public static int id055 = 2131362831;
        public static int id056 = 2131362506;
        public static int id057 = 2131362253;
        public static int id058 = 2131362118;
        public static int id059 = 2131362314;
        public static int id060 = 2131362738;
        public static int id061 = 2131362049;
        public static int id062 = 2131361875;
        public static int id063 = 2131362076;
        public static int id064 = 2131362564;
        public static int id065 = 2131362316;
        public static int id066 = 2131362520;
        public static int id067 = 2131362292;
        public static int id068 = 2131362128;
        public static int id069 = 2131362696;
        public static int id070 = 2131361919;
        public static int id071 = 2131362315;
        public static int id072 = 2131362637;
        public static int id073 = 2131362583;
        public static int id074 = 2131361987;
        public static int id075 = 2131362198;
        public static int id076 = 2131362226;
        public static int id077 = 2131362265;
        public static int id078 = 2131362548;
        public static int id079 = 2131362127;
        public static int id080 = 2131362254;
        public static int id081 = 2131362582;
        public static int id082 = 2131362627;
        public static int id083 = 2131362112;
        public static int id084 = 2131362660;
        public static int id085 = 2131362823;
        public static int id086 = 2131362200;
        public static int id087 = 2131361960;
        public static int id088 = 2131362697;
        public static int id089 = 2131362619;
        public static int id090 = 2131362629;
        public static int id091 = 2131362070;
        public static int id092 = 2131362551;
        public static int id093 = 2131362182;
        public static int id094 = 2131362786;
        public static int id095 = 2131362577;
        public static int id096 = 2131361973;
        public static int id097 = 2131362066;
        public static int id098 = 2131362592;
        public static int id099 = 2131362805;
        public static int id100 = 2131362612;
        public static int id101 = 2131362231;
        public static int id102 = 2131362230;
        public static int id103 = 2131362042;
        public static int id104 = 2131362120;
        public static int id105 = 2131362291;
        public static int id106 = 2131362739;
        public static int id107 = 2131362827;
        public static int id108 = 2131362065;
        public static int id109 = 2131362201;
        public static int id110 = 2131362036;
        public static int id111 = 2131362679;
        public static int id112 = 2131361976;
        public static int id113 = 2131361974;
        public static int id114 = 2131362595;
        public static int id115 = 2131362026;
        public static int id116 = 2131362046;
        public static int id117 = 2131362609;
        public static int id118 = 2131362035;
        public static int id119 = 2131362622;
        public static int id120 = 2131362213;
        public static int id121 = 2131362833;
        public static int id122 = 2131362298;
        public static int id123 = 2131362698;
        public static int id124 = 2131362729;
        public static int id125 = 2131362804;
        public static int id126 = 2131362795;
        public static int id127 = 2131362599;
        public static int id128 = 2131361866;
        public static int id129 = 2131362768;
        public static int id130 = 2131362704;
        public static int id131 = 2131362676;
        public static int id132 = 2131362625;
        public static int id133 = 2131362712;
        public static int id134 = 2131362022;
        public static int id135 = 2131362045;
        public static int id136 = 2131361954;
        public static int id137 = 2131362640;
        public static int id138 = 2131362727;
        public static int id139 = 2131362838;
        public static int id140 = 2131362018;
        public static int id141 = 2131362601;
        public static int id142 = 2131362123;
        public static int id143 = 2131362781;
        public static int id144 = 2131362011;
        public static int id145 = 2131362205;
        public static int id146 = 2131362130;
        public static int id147 = 2131362835;
        public static int id148 = 2131362206;
        public static int id149 = 2131362733;
        public static int id150 = 2131362124;
        /**
         * Largest value in this holder; 2131362840 in id007 sits directly below it. Above it,
         * nothing is used until region 0x0B begins at 2131427330.
         */
        public static int id151 = 2131362841;
        public static int id152 = 2131362008;
        public static int id153 = 2131361969;
        public static int id154 = 2131362044;
        public static int id155 = 2131362659;
        public static int id156 = 2131362109;
        public static int id157 = 2131361981;
        public static int id158 = 2131362219;
        public static int id159 = 2131362126;
        public static int id160 = 2131362077;
        public static int id161 = 2131362110;
        public static int id162 = 2131362125;
        public static int id163 = 2131362037;
        public static int id164 = 2131362207;
        public static int id165 = 2131362680;
        public static int id166 = 2131362041;
        public static int id167 = 2131362699;
        public static int id168 = 2131362613;
        public static int id169 = 2131362033;
        public static int id170 = 2131362834;
        public static int id171 = 2131361986;
        public static int id172 = 2131362826;
        public static int id173 = 2131361970;
        public static int id174 = 2131362129;
        public static int id175 = 2131362259;
        public static int id176 = 2131362690;
        public static int id177 = 2131362209;
        public static int id178 = 2131362079;
        public static int id179 = 2131362780;
        public static int id180 = 2131362517;
        public static int id181 = 2131362229;
        public static int id182 = 2131362604;
        public static int id183 = 2131362116;
        public static int id184 = 2131362202;
        public static int id185 = 2131362711;
        public static int id186 = 2131361996;
        public static int id187 = 2131362593;
        public static int id188 = 2131362784;
        public static int id189 = 2131362549;
        public static int id190 = 2131362516;
        public static int id191 = 2131362047;
        public static int id192 = 2131362187;
        public static int id193 = 2131362647;
        public static int id194 = 2131362227;
        public static int id195 = 2131362025;
        public static int id196 = 2131362731;
        public static int id197 = 2131362191;
        public static int id198 = 2131362513;
        public static int id199 = 2131361982;
        public static int id200 = 2131362058;
        public static int id201 = 2131362515;
        public static int id202 = 2131362068;
        public static int id203 = 2131362288;
        public static int id204 = 2131362566;
        public static int id205 = 2131362779;
        public static int id206 = 2131362611;
        public static int id207 = 2131362208;
        public static int id208 = 2131362522;
        public static int id209 = 2131362638;
        public static int id210 = 2131362031;
        public static int id211 = 2131362785;
        public static int id212 = 2131362237;
        public static int id213 = 2131362067;
        public static int id214 = 2131362299;
        public static int id215 = 2131362527;
        public static int id216 = 2131362693;
        public static int id217 = 2131361865;
        public static int id218 = 2131361985;
        public static int id219 = 2131362802;
        public static int id220 = 2131362608;
        public static int id221 = 2131362102;
        public static int id222 = 2131362630;
        public static int id223 = 2131362523;
        public static int id224 = 2131362824;
        public static int id225 = 2131362297;
        public static int id226 = 2131362624;
        public static int id227 = 2131362650;
        public static int id228 = 2131362518;
        public static int id229 = 2131362581;
        public static int id230 = 2131362598;
        public static int id231 = 2131362689;
        public static int id232 = 2131362651;
        public static int id233 = 2131362078;

        /**
         * Private and never called in the shown code, so this holder, like the others, is used
         * only through its static fields.
         */
        private ResourceType0A() {}
    }
    //endregion

    //region Resource type: 0x0B
    public static final class ResourceType0B {
        /**
         * Region 0x0B holds 211 fields with values between 2131427330 and 2131427562. The band is
         * 233 numbers wide, so at least 22 of those numbers match no field. Fourteen of them form
         * a single run, 2131427460 through 2131427473, which sits between 2131427459 in id018 and
         * 2131427474 in id179.
         */
        public static int id001 = 2131427527;
        public static int id002 = 2131427499;
        public static int id003 = 2131427373;
        public static int id004 = 2131427381;
        public static int id005 = 2131427441;
        public static int id006 = 2131427520;
        public static int id007 = 2131427339;
        public static int id008 = 2131427386;
        public static int id009 = 2131427454;
        public static int id010 = 2131427415;
        public static int id011 = 2131427553;
        public static int id012 = 2131427438;
        public static int id013 = 2131427428;
        public static int id014 = 2131427505;
        public static int id015 = 2131427355;
        public static int id016 = 2131427511;
        public static int id017 = 2131427399;
        public static int id018 = 2131427459;
        public static int id019 = 2131427344;
        public static int id020 = 2131427556;
        public static int id021 = 2131427501;
        public static int id022 = 2131427340;
        public static int id023 = 2131427540;
        public static int id024 = 2131427535;
        public static int id025 = 2131427385;
        public static int id026 = 2131427337;
        public static int id027 = 2131427526;
        public static int id028 = 2131427534;
        public static int id029 = 2131427558;
        public static int id030 = 2131427443;
        public static int id031 = 2131427515;
        public static int id032 = 2131427453;
        /**
         * Lowest value in this holder and the start of its band. The values 2131427331 (id041),
         * 2131427332 (id197) and 2131427333 (id114) follow in unbroken order, yet their names are
         * scattered through the list.
         */
        public static int id033 = 2131427330;
        public static int id034 = 2131427364;
        public static int id035 = 2131427523;
        public static int id036 = 2131427538;
        public static int id037 = 2131427369;
        public static int id038 = 2131427545;
        public static int id039 = 2131427362;
        public static int id040 = 2131427489;
        public static int id041 = 2131427331;
        public static int id042 = 2131427449;
        public static int id043 = 2131427433;
        public static int id044 = 2131427442;
        public static int id045 = 2131427342;
        public static int id046 = 2131427384;
        public static int id047 = 2131427356;
        public static int id048 = 2131427488;
        public static int id049 = 2131427458;
        public static int id050 = 2131427439;
        public static int id051 = 2131427402;
        public static int id052 = 2131427455;
        public static int id053 = 2131427554;
        public static int id054 = 2131427382;
        public static int id055 = 2131427334;
        public static int id056 = 2131427392;
        public static int id057 = 2131427486;
        public static int id058 = 2131427457;
        public static int id059 = 2131427479;
        public static int id060 = 2131427448;
        public static int id061 = 2131427411;
        public static int id062 = 2131427541;
        public static int id063 = 2131427338;
        public static int id064 = 2131427456;
        public static int id065 = 2131427518;
        public static int id066 = 2131427493;
        public static int id067 = 2131427354;
        public static int id068 = 2131427418;
        public static int id069 = 2131427431;
        public static int id070 = 2131427445;
        public static int id071 = 2131427483;
        public static int id072 = 2131427410;
        public static int id073 = 2131427440;
        public static int id074 = 2131427492;
        public static int id075 = 2131427514;
        public static int id076 = 2131427400;
        public static int id077 = 2131427530;
        public static int id078 = 2131427420;
        public static int id079 = 2131427343;
        public static int id080 = 2131427542;
        public static int id081 = 2131427509;
        public static int id082 = 2131427516;
        public static int id083 = 2131427391;
        public static int id084 = 2131427485;
        public static int id085 = 2131427414;
        public static int id086 = 2131427490;
        public static int id087 = 2131427347;
        public static int id088 = 2131427388;
        public static int id089 = 2131427494;
        public static int id090 = 2131427507;
        public static int id091 = 2131427436;
        public static int id092 = 2131427435;
        public static int id093 = 2131427376;
        public static int id094 = 2131427405;
        public static int id095 = 2131427447;
        public static int id096 = 2131427555;
        public static int id097 = 2131427387;
        public static int id098 = 2131427421;
        public static int id099 = 2131427371;
        public static int id100 = 2131427532;
        public static int id101 = 2131427349;
        public static int id102 = 2131427348;
        public static int id103 = 2131427496;
        public static int id104 = 2131427366;
        public static int id105 = 2131427379;
        public static int id106 = 2131427504;
        public static int id107 = 2131427370;
        public static int id108 = 2131427510;
        public static int id109 = 2131427429;
        public static int id110 = 2131427451;
        public static int id111 = 2131427543;
        public static int id112 = 2131427550;
        public static int id113 = 2131427498;
        public static int id114 = 2131427333;
        public static int id115 = 2131427557;
        public static int id116 = 2131427546;
        public static int id117 = 2131427531;
        public static int id118 = 2131427513;
        public static int id119 = 2131427548;
        public static int id120 = 2131427363;
        public static int id121 = 2131427378;
        public static int id122 = 2131427341;
        public static int id123 = 2131427521;
        public static int id124 = 2131427549;
        public static int id125 = 2131427360;
        public static int id126 = 2131427500;
        public static int id127 = 2131427406;
        public static int id128 = 2131427561;
        public static int id129 = 2131427359;
        public static int id130 = 2131427423;
        public static int id131 = 2131427413;
        public static int id132 = 2131427424;
        public static int id133 = 2131427552;
        public static int id134 = 2131427407;
        public static int id135 = 2131427358;
        public static int id136 = 2131427345;
        public static int id137 = 2131427377;
        public static int id138 = 2131427529;
        public static int id139 = 2131427397;
        public static int id140 = 2131427350;
        public static int id141 = 2131427430;
        public static int id142 = 2131427409;
        public static int id143 = 2131427393;
        public static int id144 = 2131427398;
        public static int id145 = 2131427408;
        public static int id146 = 2131427372;
        public static int id147 = 2131427425;
        public static int id148 = 2131427533;
        public static int id149 = 2131427374;
        public static int id150 = 2131427544;
        public static int id151 = 2131427508;
        public static int id152 = 2131427368;
        public static int id153 = 2131427353;
        public static int id154 = 2131427346;
        public static int id155 = 2131427412;
        public static int id156 = 2131427444;
        public static int id157 = 2131427537;
        public static int id158 = 2131427427;
        public static int id159 = 2131427395;
        public static int id160 = 2131427560;
        public static int id161 = 2131427477;
        public static int id162 = 2131427434;
        public static int id163 = 2131427502;
        public static int id164 = 2131427401;
        public static int id165 = 2131427422;
        public static int id166 = 2131427547;
        public static int id167 = 2131427357;
        public static int id168 = 2131427495;
        /**
         * Highest value in this holder, with 2131427561 in id128 directly below it. Region 0x0D
         * starts at 2131558591, so the numbers between the two holders are unused.
         */
        public static int id169 = 2131427562;
        public static int id170 = 2131427484;
        public static int id171 = 2131427476;
        public static int id172 = 2131427380;
        public static int id173 = 2131427416;
        public static int id174 = 2131427522;
        public static int id175 = 2131427432;
        public static int id176 = 2131427365;
        public static int id177 = 2131427551;
        public static int id178 = 2131427417;
        public static int id179 = 2131427474;
        public static int id180 = 2131427351;
        public static int id181 = 2131427383;
        public static int id182 = 2131427475;
        public static int id183 = 2131427390;
        public static int id184 = 2131427446;
        public static int id185 = 2131427487;
        public static int id186 = 2131427559;
        public static int id187 = 2131427506;
        public static int id188 = 2131427426;
        public static int id189 = 2131427480;
        public static int id190 = 2131427519;
        public static int id191 = 2131427367;
        public static int id192 = 2131427437;
        public static int id193 = 2131427389;
        public static int id194 = 2131427452;
        public static int id195 = 2131427482;
        public static int id196 = 2131427539;
        public static int id197 = 2131427332;
        public static int id198 = 2131427352;
        public static int id199 = 2131427503;
        public static int id200 = 2131427396;
        public static int id201 = 2131427517;
        public static int id202 = 2131427481;
        public static int id203 = 2131427450;
        public static int id204 = 2131427512;
        public static int id205 = 2131427524;
        public static int id206 = 2131427478;
        public static int id207 = 2131427491;
        public static int id208 = 2131427497;
        public static int id209 = 2131427536;
        public static int id210 = 2131427525;
        public static int id211 = 2131427394;

        /**
         * Empty private constructor; no instance of this holder is ever needed, because all of its
         * data is static.
         */
        private ResourceType0B() {}
    }
    //endregion

    //region Resource type: 0x0D
    public static final class ResourceType0D {
        /**
         * Region 0x0D holds 60 fields whose values are exactly the numbers 2131558591 through
         * 2131558650, each used once. It is the only fully dense holder here: every number in the
         * band maps to exactly one field, and 60 distinct values exactly fill a band 60 wide. A
         * new field with a value inside the band would duplicate an existing one, and a value
         * outside the band would open the first gap.
         */
        public static int id001 = 2131558631;
        public static int id002 = 2131558638;
        public static int id003 = 2131558598;
        public static int id004 = 2131558643;
        public static int id005 = 2131558614;
        public static int id006 = 2131558603;
        public static int id007 = 2131558599;
        public static int id008 = 2131558642;
        public static int id009 = 2131558596;
        /**
         * Start of the band. The band has no gaps, so subtracting 2131558591 from a value gives
         * its rank, from 0 to 59; id045, at 2131558650, ranks 59. Rank has nothing to do with the
         * name: id010 ranks 0, and id001 at 2131558631 ranks 40.
         */
        public static int id010 = 2131558591;
        public static int id011 = 2131558622;
        public static int id012 = 2131558627;
        public static int id013 = 2131558620;
        public static int id014 = 2131558592;
        public static int id015 = 2131558601;
        public static int id016 = 2131558641;
        public static int id017 = 2131558615;
        public static int id018 = 2131558639;
        public static int id019 = 2131558595;
        public static int id020 = 2131558649;
        public static int id021 = 2131558597;
        public static int id022 = 2131558613;
        public static int id023 = 2131558602;
        public static int id024 = 2131558648;
        public static int id025 = 2131558606;
        public static int id026 = 2131558645;
        public static int id027 = 2131558633;
        public static int id028 = 2131558644;
        public static int id029 = 2131558629;
        public static int id030 = 2131558608;
        public static int id031 = 2131558607;
        public static int id032 = 2131558624;
        public static int id033 = 2131558636;
        public static int id034 = 2131558628;
        public static int id035 = 2131558594;
        public static int id036 = 2131558621;
        public static int id037 = 2131558635;
        public static int id038 = 2131558600;
        public static int id039 = 2131558619;
        public static int id040 = 2131558618;
        public static int id041 = 2131558617;
        public static int id042 = 2131558604;
        public static int id043 = 2131558634;
        public static int id044 = 2131558609;
        /**
         * End of the band, 2131558650. As a check, 2131558650 - 2131558591 + 1 = 60, which equals
         * the number of declared fields.
         */
        public static int id045 = 2131558650;
        public static int id046 = 2131558630;
        public static int id047 = 2131558632;
        public static int id048 = 2131558626;
        public static int id049 = 2131558612;
        public static int id050 = 2131558605;
        public static int id051 = 2131558616;
        public static int id052 = 2131558637;
        public static int id053 = 2131558623;
        public static int id054 = 2131558610;
        public static int id055 = 2131558640;
        public static int id056 = 2131558647;
        public static int id057 = 2131558625;
        public static int id058 = 2131558646;
        public static int id059 = 2131558593;
        public static int id060 = 2131558611;

        /**
         * Private so the holder stays a pure container of static values; nothing in the shown code
         * creates one.
         */
        private ResourceType0D() {}
    }
    //endregion

    //region Resource type 0x11
    public static final class ResourceType11 {
        /**
         * Region 0x11 is the largest holder, with 639 fields named id001 through id639; the names
         * stay three digits wide throughout. Its values run from 2131820632 to 2131821506, but one
         * field lies far below the rest (see id085). The other 638 fields span 2131820869 through
         * 2131821506, a range of exactly 638 numbers, so if no two of them share a value they fill
         * that range with no gaps.
         */
        public static int id001 = 2131821044;
        public static int id002 = 2131821016;
        public static int id003 = 2131821402;
        public static int id004 = 2131821120;
        public static int id005 = 2131821088;
        public static int id006 = 2131821207;
        public static int id007 = 2131821449;
        public static int id008 = 2131821383;
        public static int id009 = 2131821443;
        public static int id010 = 2131821137;
        public static int id011 = 2131820908;
        public static int id012 = 2131821359;
        public static int id013 = 2131821465;
        public static int id014 = 2131820915;
        public static int id015 = 2131821377;
        public static int id016 = 2131821181;
        public static int id017 = 2131821107;
        public static int id018 = 2131820972;
        public static int id019 = 2131821182;
        public static int id020 = 2131821099;
        public static int id021 = 2131821101;
        public static int id022 = 2131821184;
        public static int id023 = 2131821037;
        public static int id024 = 2131821308;
        public static int id025 = 2131820875;
        public static int id026 = 2131821292;
        public static int id027 = 2131821083;
        public static int id028 = 2131821287;
        public static int id029 = 2131820920;
        public static int id030 = 2131821277;
        public static int id031 = 2131821416;
        public static int id032 = 2131820985;
        public static int id033 = 2131820947;
        public static int id034 = 2131821210;
        public static int id035 = 2131821265;
        public static int id036 = 2131821205;
        public static int id037 = 2131821311;
        public static int id038 = 2131821069;
        public static int id039 = 2131820969;
        public static int id040 = 2131821170;
        public static int id041 = 2131821302;
        public static int id042 = 2131820959;
        public static int id043 = 2131821169;
        public static int id044 = 2131821360;
        public static int id045 = 2131821130;
        public static int id046 = 2131821199;
        public static int id047 = 2131821022;
        public static int id048 = 2131820891;
        public static int id049 = 2131821028;
        public static int id050 = 2131820933;
        public static int id051 = 2131820990;
        public static int id052 = 2131821346;
        public static int id053 = 2131821134;
        public static int id054 = 2131820880;
        public static int id055 = 2131821430;
        public static int id056 = 2131821177;
        public static int id057 = 2131821072;
        public static int id058 = 2131821374;
        public static int id059 = 2131821018;
        public static int id060 = 2131821192;
        public static int id061 = 2131821488;
        public static int id062 = 2131821187;
        public static int id063 = 2131820876;
        public static int id064 = 2131821116;
        public static int id065 = 2131821056;
        public static int id066 = 2131821373;
        public static int id067 = 2131821051;
        public static int id068 = 2131821380;
        public static int id069 = 2131820919;
        public static int id070 = 2131821230;
        public static int id071 = 2131821406;
        public static int id072 = 2131821202;
        public static int id073 = 2131820873;
        public static int id074 = 2131821043;
        public static int id075 = 2131821128;
        public static int id076 = 2131821050;
        public static int id077 = 2131821310;
        public static int id078 = 2131821074;
        public static int id079 = 2131821122;
        public static int id080 = 2131821497;
        public static int id081 = 2131820974;
        public static int id082 = 2131821032;
        public static int id083 = 2131821304;
        public static int id084 = 2131820984;
        /**
         * Set apart from the rest: 2131820632 is 237 below 2131820869 in id113, the next smallest
         * value in this holder. A range test built only from the packed part of this holder would
         * miss this field, so the holder's true lower bound is 2131820632.
         */
        public static int id085 = 2131820632;
        public static int id086 = 2131821168;
        public static int id087 = 2131821398;
        public static int id088 = 2131821342;
        public static int id089 = 2131821499;
        public static int id090 = 2131821093;
        public static int id091 = 2131821081;
        public static int id092 = 2131820899;
        public static int id093 = 2131821194;
        public static int id094 = 2131821106;
        public static int id095 = 2131821040;
        public static int id096 = 2131821054;
        public static int id097 = 2131821224;
        public static int id098 = 2131820904;
        public static int id099 = 2131821319;
        public static int id100 = 2131821290;
        public static int id101 = 2131821166;
        public static int id102 = 2131821061;
        public static int id103 = 2131821087;
        public static int id104 = 2131821368;
        public static int id105 = 2131820897;
        public static int id106 = 2131821174;
        public static int id107 = 2131821371;
        public static int id108 = 2131821129;
        public static int id109 = 2131821006;
        public static int id110 = 2131821317;
        public static int id111 = 2131821467;
        public static int id112 = 2131821251;
        /**
         * Lower edge of the packed part of this holder's values. Every field declared here except
         * id085 is at or above 2131820869.
         */
        public static int id113 = 2131820869;
        public static int id114 = 2131821410;
        public static int id115 = 2131821109;
        public static int id116 = 2131821343;
        public static int id117 = 2131821382;
        public static int id118 = 2131821429;
        public static int id119 = 2131820980;
        public static int id120 = 2131821403;
        public static int id121 = 2131821127;
        public static int id122 = 2131821218;
        public static int id123 = 2131821204;
        public static int id124 = 2131821479;
        public static int id125 = 2131821241;
        public static int id126 = 2131821418;
        public static int id127 = 2131821333;
        public static int id128 = 2131821505;
        public static int id129 = 2131821378;
        public static int id130 = 2131820964;
        public static int id131 = 2131820973;
        public static int id132 = 2131821203;
        public static int id133 = 2131820878;
        public static int id134 = 2131821286;
        public static int id135 = 2131821248;
        public static int id136 = 2131821338;
        public static int id137 = 2131821136;
        public static int id138 = 2131821432;
        public static int id139 = 2131821420;
        public static int id140 = 2131821105;
        public static int id141 = 2131820918;
        public static int id142 = 2131820892;
        public static int id143 = 2131821463;
        public static int id144 = 2131821175;
        public static int id145 = 2131821484;
        public static int id146 = 2131821320;
        public static int id147 = 2131821223;
        public static int id148 = 2131821005;
        public static int id149 = 2131821094;
        public static int id150 = 2131820989;
        public static int id151 = 2131821270;
        public static int id152 = 2131821329;
        public static int id153 = 2131820970;
        public static int id154 = 2131820936;
        public static int id155 = 2131821186;
        public static int id156 = 2131820986;
        public static int id157 = 2131821070;
        public static int id158 = 2131820916;
        public static int id159 = 2131821213;
        public static int id160 = 2131821160;
        public static int id161 = 2131821386;
        public static int id162 = 2131821254;
        public static int id163 = 2131821104;
        public static int id164 = 2131821216;
        public static int id165 = 2131821442;
        public static int id166 = 2131820872;
        public static int id167 = 2131821250;
        public static int id168 = 2131820926;
        public static int id169 = 2131821492;
        public static int id170 = 2131821220;
        public static int id171 = 2131821003;
        public static int id172 = 2131821396;
        public static int id173 = 2131821362;
        public static int id174 = 2131821112;
        public static int id175 = 2131820988;
        public static int id176 = 2131820996;
        public static int id177 = 2131821330;
        public static int id178 = 2131820979;
        public static int id179 = 2131820943;
        public static int id180 = 2131821390;
        public static int id181 = 2131821279;
        public static int id182 = 2131821367;
        public static int id183 = 2131821057;
        public static int id184 = 2131821243;
        public static int id185 = 2131821155;
        public static int id186 = 2131821145;
        public static int id187 = 2131820874;
        public static int id188 = 2131821189;
        public static int id189 = 2131821453;
        public static int id190 = 2131821477;
        public static int id191 = 2131820987;
        public static int id192 = 2131821400;
        public static int id193 = 2131821138;
        public static int id194 = 2131821472;
        public static int id195 = 2131821035;
        public static int id196 = 2131821010;
        public static int id197 = 2131820890;
        public static int id198 = 2131821425;
        public static int id199 = 2131821139;
        public static int id200 = 2131821273;
        public static int id201 = 2131821211;
        public static int id202 = 2131820950;
        public static int id203 = 2131820962;
        public static int id204 = 2131820976;
        public static int id205 = 2131821309;
        public static int id206 = 2131821000;
        public static int id207 = 2131821240;
        public static int id208 = 2131821233;
        public static int id209 = 2131820942;
        public static int id210 = 2131821355;
        public static int id211 = 2131821244;
        public static int id212 = 2131821180;
        public static int id213 = 2131821227;
        public static int id214 = 2131820971;
        public static int id215 = 2131821471;
        public static int id216 = 2131821163;
        public static int id217 = 2131821009;
        public static int id218 = 2131821102;
        public static int id219 = 2131821234;
        public static int id220 = 2131821031;
        public static int id221 = 2131821164;
        public static int id222 = 2131821303;
        public static int id223 = 2131820934;
        public static int id224 = 2131821046;
        public static int id225 = 2131821206;
        public static int id226 = 2131821089;
        public static int id227 = 2131820951;
        public static int id228 = 2131820879;
        public static int id229 = 2131821058;
        public static int id230 = 2131821026;
        public static int id231 = 2131821229;
        public static int id232 = 2131821281;
        public static int id233 = 2131821413;
        public static int id234 = 2131821171;
        public static int id235 = 2131821288;
        public static int id236 = 2131821132;
        public static int id237 = 2131821033;
        public static int id238 = 2131820925;
        public static int id239 = 2131821002;
        public static int id240 = 2131820946;
        public static int id241 = 2131821080;
        public static int id242 = 2131821394;
        public static int id243 = 2131821328;
        public static int id244 = 2131821275;
        public static int id245 = 2131821344;
        public static int id246 = 2131821007;
        public static int id247 = 2131821289;
        public static int id248 = 2131821318;
        public static int id249 = 2131821221;
        public static int id250 = 2131821312;
        public static int id251 = 2131821438;
        public static int id252 = 2131820883;
        public static int id253 = 2131820922;
        public static int id254 = 2131821011;
        public static int id255 = 2131821086;
        public static int id256 = 2131821487;
        public static int id257 = 2131821468;
        public static int id258 = 2131821408;
        public static int id259 = 2131821461;
        public static int id260 = 2131821450;
        public static int id261 = 2131821363;
        public static int id262 = 2131821024;
        public static int id263 = 2131820967;
        public static int id264 = 2131821121;
        public static int id265 = 2131821478;
        public static int id266 = 2131821114;
        public static int id267 = 2131821268;
        public static int id268 = 2131820966;
        public static int id269 = 2131820910;
        public static int id270 = 2131820937;
        public static int id271 = 2131821376;
        public static int id272 = 2131820978;
        public static int id273 = 2131821264;
        public static int id274 = 2131821111;
        public static int id275 = 2131821071;
        public static int id276 = 2131821092;
        public static int id277 = 2131821152;
        public static int id278 = 2131820921;
        public static int id279 = 2131821365;
        public static int id280 = 2131821255;
        public static int id281 = 2131820952;
        public static int id282 = 2131821110;
        public static int id283 = 2131821441;
        public static int id284 = 2131821464;
        public static int id285 = 2131821144;
        public static int id286 = 2131820906;
        public static int id287 = 2131821431;
        public static int id288 = 2131821419;
        public static int id289 = 2131821048;
        public static int id290 = 2131821245;
        public static int id291 = 2131820885;
        public static int id292 = 2131820884;
        public static int id293 = 2131821395;
        public static int id294 = 2131821364;
        public static int id295 = 2131821321;
        public static int id296 = 2131821013;
        public static int id297 = 2131821239;
        public static int id298 = 2131821295;
        public static int id299 = 2131821108;
        public static int id300 = 2131821247;
        public static int id301 = 2131821412;
        public static int id302 = 2131821263;
        public static int id303 = 2131820901;
        public static int id304 = 2131820913;
        public static int id305 = 2131821021;
        public static int id306 = 2131821257;
        public static int id307 = 2131820905;
        public static int id308 = 2131821446;
        public static int id309 = 2131821426;
        public static int id310 = 2131821027;
        public static int id311 = 2131821435;
        public static int id312 = 2131821381;
        public static int id313 = 2131821473;
        public static int id314 = 2131821299;
        public static int id315 = 2131821306;
        public static int id316 = 2131820960;
        public static int id317 = 2131821095;
        public static int id318 = 2131821272;
        public static int id319 = 2131820982;
        public static int id320 = 2131821059;
        public static int id321 = 2131821066;
        public static int id322 = 2131821103;
        public static int id323 = 2131821494;
        public static int id324 = 2131821141;
        public static int id325 = 2131821085;
        public static int id326 = 2131821082;
        public static int id327 = 2131821015;
        public static int id328 = 2131821113;
        public static int id329 = 2131821208;
        public static int id330 = 2131821397;
        public static int id331 = 2131821409;
        public static int id332 = 2131820871;
        public static int id333 = 2131821073;
        public static int id334 = 2131821269;
        public static int id335 = 2131821161;
        public static int id336 = 2131821124;
        public static int id337 = 2131821353;
        public static int id338 = 2131821062;
        public static int id339 = 2131821047;
        public static int id340 = 2131821345;
        public static int id341 = 2131821030;
        public static int id342 = 2131821305;
        public static int id343 = 2131821064;
        public static int id344 = 2131821282;
        public static int id345 = 2131821411;
        public static int id346 = 2131821500;
        public static int id347 = 2131821401;
        public static int id348 = 2131821179;
        public static int id349 = 2131821307;
        public static int id350 = 2131820898;
        public static int id351 = 2131821293;
        public static int id352 = 2131820912;
        public static int id353 = 2131820877;
        public static int id354 = 2131821238;
        public static int id355 = 2131821038;
        public static int id356 = 2131821065;
        public static int id357 = 2131821098;
        public static int id358 = 2131821439;
        public static int id359 = 2131821117;
        public static int id360 = 2131820896;
        public static int id361 = 2131821252;
        public static int id362 = 2131821017;
        public static int id363 = 2131821483;
        public static int id364 = 2131821498;
        public static int id365 = 2131821335;
        public static int id366 = 2131821369;
        public static int id367 = 2131821389;
        public static int id368 = 2131820938;
        public static int id369 = 2131821361;
        public static int id370 = 2131821201;
        public static int id371 = 2131821448;
        public static int id372 = 2131821440;
        public static int id373 = 2131821077;
        public static int id374 = 2131821214;
        public static int id375 = 2131821271;
        public static int id376 = 2131820895;
        public static int id377 = 2131820954;
        public static int id378 = 2131821452;
        public static int id379 = 2131820945;
        public static int id380 = 2131821159;
        public static int id381 = 2131821097;
        public static int id382 = 2131821162;
        public static int id383 = 2131820955;
        public static int id384 = 2131821475;
        public static int id385 = 2131821135;
        public static int id386 = 2131821068;
        public static int id387 = 2131821391;
        public static int id388 = 2131821462;
        public static int id389 = 2131821274;
        public static int id390 = 2131821283;
        public static int id391 = 2131820939;
        public static int id392 = 2131821100;
        public static int id393 = 2131820894;
        public static int id394 = 2131821149;
        public static int id395 = 2131820881;
        public static int id396 = 2131820911;
        public static int id397 = 2131821157;
        public static int id398 = 2131821481;
        public static int id399 = 2131821045;
        public static int id400 = 2131821322;
        public static int id401 = 2131821150;
        public static int id402 = 2131821153;
        public static int id403 = 2131821433;
        public static int id404 = 2131821501;
        public static int id405 = 2131820931;
        public static int id406 = 2131821434;
        public static int id407 = 2131821115;
        public static int id408 = 2131821198;
        public static int id409 = 2131821352;
        public static int id410 = 2131820886;
        public static int id411 = 2131821147;
        public static int id412 = 2131820961;
        public static int id413 = 2131820941;
        public static int id414 = 2131821350;
        public static int id415 = 2131821173;
        public static int id416 = 2131821480;
        public static int id417 = 2131821260;
        public static int id418 = 2131821195;
        public static int id419 = 2131821301;
        public static int id420 = 2131820927;
        public static int id421 = 2131821142;
        public static int id422 = 2131820932;
        public static int id423 = 2131821341;
        public static int id424 = 2131820940;
        public static int id425 = 2131821118;
        public static int id426 = 2131820907;
        public static int id427 = 2131821496;
        public static int id428 = 2131820956;
        public static int id429 = 2131821469;
        public static int id430 = 2131821354;
        public static int id431 = 2131821246;
        public static int id432 = 2131821444;
        public static int id433 = 2131821316;
        public static int id434 = 2131821407;
        public static int id435 = 2131821049;
        public static int id436 = 2131820909;
        public static int id437 = 2131821060;
        public static int id438 = 2131821025;
        public static int id439 = 2131820903;
        public static int id440 = 2131821143;
        public static int id441 = 2131821096;
        public static int id442 = 2131821266;
        public static int id443 = 2131821428;
        public static int id444 = 2131821347;
        public static int id445 = 2131821356;
        public static int id446 = 2131820889;
        public static int id447 = 2131821387;
        public static int id448 = 2131821334;
        public static int id449 = 2131821126;
        public static int id450 = 2131821262;
        public static int id451 = 2131821091;
        public static int id452 = 2131821256;
        public static int id453 = 2131821417;
        public static int id454 = 2131821504;
        public static int id455 = 2131821231;
        public static int id456 = 2131821148;
        public static int id457 = 2131821278;
        public static int id458 = 2131820882;
        public static int id459 = 2131821323;
        public static int id460 = 2131820944;
        public static int id461 = 2131821358;
        public static int id462 = 2131821385;
        public static int id463 = 2131821217;
        public static int id464 = 2131821298;
        public static int id465 = 2131820975;
        public static int id466 = 2131821183;
        public static int id467 = 2131821053;
        public static int id468 = 2131821327;
        public static int id469 = 2131821460;
        public static int id470 = 2131820958;
        public static int id471 = 2131821237;
        public static int id472 = 2131821493;
        public static int id473 = 2131821313;
        public static int id474 = 2131821294;
        public static int id475 = 2131821372;
        public static int id476 = 2131821489;
        public static int id477 = 2131820929;
        public static int id478 = 2131821447;
        public static int id479 = 2131821502;
        public static int id480 = 2131821370;
        public static int id481 = 2131821215;
        public static int id482 = 2131821459;
        public static int id483 = 2131821076;
        public static int id484 = 2131821123;
        public static int id485 = 2131821336;
        public static int id486 = 2131821259;
        public static int id487 = 2131820994;
        public static int id488 = 2131821261;
        public static int id489 = 2131821457;
        public static int id490 = 2131821375;
        public static int id491 = 2131821325;
        public static int id492 = 2131821131;
        public static int id493 = 2131821379;
        public static int id494 = 2131821191;
        public static int id495 = 2131821454;
        public static int id496 = 2131821235;
        public static int id497 = 2131820965;
        public static int id498 = 2131821019;
        public static int id499 = 2131821399;
        public static int id500 = 2131820935;
        public static int id501 = 2131820953;
        public static int id502 = 2131821445;
        public static int id503 = 2131821063;
        public static int id504 = 2131821249;
        public static int id505 = 2131821490;
        public static int id506 = 2131821222;
        public static int id507 = 2131821339;
        public static int id508 = 2131820893;
        public static int id509 = 2131821348;
        public static int id510 = 2131821196;
        public static int id511 = 2131821012;
        public static int id512 = 2131821188;
        public static int id513 = 2131821236;
        public static int id514 = 2131821284;
        public static int id515 = 2131821078;
        public static int id516 = 2131821001;
        public static int id517 = 2131821232;
        public static int id518 = 2131821314;
        public static int id519 = 2131821424;
        public static int id520 = 2131821165;
        public static int id521 = 2131820993;
        public static int id522 = 2131821190;
        public static int id523 = 2131821392;
        public static int id524 = 2131820914;
        public static int id525 = 2131821280;
        public static int id526 = 2131821495;
        public static int id527 = 2131821337;
        public static int id528 = 2131821225;
        public static int id529 = 2131820948;
        public static int id530 = 2131821291;
        public static int id531 = 2131821297;
        public static int id532 = 2131821039;
        public static int id533 = 2131821421;
        public static int id534 = 2131821405;
        public static int id535 = 2131820963;
        public static int id536 = 2131820900;
        /**
         * Largest value in this holder; 2131821505 in id128 and 2131821504 in id454 lie just below
         * it. Region 0x12 does not start until 2131886544, so the numbers between the two holders
         * are unused.
         */
        public static int id537 = 2131821506;
        public static int id538 = 2131821156;
        public static int id539 = 2131821470;
        public static int id540 = 2131821228;
        public static int id541 = 2131821176;
        public static int id542 = 2131821315;
        public static int id543 = 2131821340;
        public static int id544 = 2131821067;
        public static int id545 = 2131821324;
        public static int id546 = 2131821140;
        public static int id547 = 2131821167;
        public static int id548 = 2131821357;
        public static int id549 = 2131821226;
        public static int id550 = 2131820949;
        public static int id551 = 2131821384;
        public static int id552 = 2131820991;
        public static int id553 = 2131821151;
        public static int id554 = 2131820887;
        public static int id555 = 2131821133;
        public static int id556 = 2131820917;
        public static int id557 = 2131820992;
        public static int id558 = 2131821332;
        public static int id559 = 2131821474;
        public static int id560 = 2131821436;
        public static int id561 = 2131821300;
        public static int id562 = 2131820924;
        public static int id563 = 2131821326;
        public static int id564 = 2131821437;
        public static int id565 = 2131820977;
        public static int id566 = 2131821004;
        public static int id567 = 2131821075;
        public static int id568 = 2131821423;
        public static int id569 = 2131821476;
        public static int id570 = 2131821023;
        public static int id571 = 2131820957;
        public static int id572 = 2131821154;
        public static int id573 = 2131821125;
        public static int id574 = 2131821393;
        public static int id575 = 2131821212;
        public static int id576 = 2131820997;
        public static int id577 = 2131821172;
        public static int id578 = 2131821242;
        public static int id579 = 2131821503;
        public static int id580 = 2131821414;
        public static int id581 = 2131821036;
        public static int id582 = 2131820902;
        public static int id583 = 2131821285;
        public static int id584 = 2131821079;
        public static int id585 = 2131821482;
        public static int id586 = 2131820968;
        public static int id587 = 2131820923;
        public static int id588 = 2131820983;
        public static int id589 = 2131820999;
        public static int id590 = 2131821055;
        public static int id591 = 2131821485;
        public static int id592 = 2131821209;
        public static int id593 = 2131821427;
        public static int id594 = 2131821451;
        public static int id595 = 2131821296;
        public static int id596 = 2131821486;
        public static int id597 = 2131821466;
        public static int id598 = 2131821219;
        public static int id599 = 2131821200;
        public static int id600 = 2131821253;
        public static int id601 = 2131821351;
        public static int id602 = 2131821197;
        public static int id603 = 2131820870;
        public static int id604 = 2131820888;
        public static int id605 = 2131821158;
        public static int id606 = 2131821146;
        public static int id607 = 2131821331;
        public static int id608 = 2131821084;
        public static int id609 = 2131821366;
        public static int id610 = 2131821349;
        public static int id611 = 2131821020;
        public static int id612 = 2131820930;
        public static int id613 = 2131821034;
        public static int id614 = 2131821119;
        public static int id615 = 2131821456;
        public static int id616 = 2131820998;
        public static int id617 = 2131821090;
        public static int id618 = 2131821422;
        public static int id619 = 2131820981;
        public static int id620 = 2131821029;
        public static int id621 = 2131821258;
        public static int id622 = 2131821041;
        public static int id623 = 2131821267;
        public static int id624 = 2131820995;
        public static int id625 = 2131821185;
        public static int id626 = 2131821008;
        public static int id627 = 2131821193;
        public static int id628 = 2131821276;
        public static int id629 = 2131821458;
        public static int id630 = 2131821014;
        public static int id631 = 2131821388;
        public static int id632 = 2131821415;
        public static int id633 = 2131821404;
        public static int id634 = 2131821052;
        public static int id635 = 2131821491;
        public static int id636 = 2131821178;
        public static int id637 = 2131821042;
        public static int id638 = 2131820928;
        public static int id639 = 2131821455;

        /**
         * Private and unused, like the constructors of the other holders. Its only effect is that
         * no ResourceType11 object can be created from outside the top-level class.
         */
        private ResourceType11() {}
    }
    //endregion

    //region Resource type 0x12  (18)
    public static final class ResourceType12 {
        /**
         * Region 0x12 holds 50 fields with values between 2131886544 and 2131886638, the highest
         * band in the file. The band is 95 numbers wide and only 50 are used, in runs. 2131886544
         * to 2131886554 are all taken, then nothing until 2131886582. A run follows up to
         * 2131886600, broken only at 2131886585. After that come 2131886605 to 2131886607, then
         * 2131886609 to 2131886623, and finally 2131886636 to 2131886638.
         */
        public static int id001 = 2131886617;
        public static int id002 = 2131886636;
        public static int id003 = 2131886551;
        public static int id004 = 2131886595;
        public static int id005 = 2131886583;
        public static int id006 = 2131886552;
        public static int id007 = 2131886549;
        /**
         * Lowest value in this holder and the start of its first run. The first name, id001, holds
         * 2131886617 instead.
         */
        public static int id008 = 2131886544;
        public static int id009 = 2131886607;
        public static int id010 = 2131886613;
        public static int id011 = 2131886605;
        public static int id012 = 2131886545;
        public static int id013 = 2131886554;
        public static int id014 = 2131886596;
        public static int id015 = 2131886637;
        public static int id016 = 2131886548;
        public static int id017 = 2131886550;
        public static int id018 = 2131886594;
        public static int id019 = 2131886582;
        public static int id020 = 2131886587;
        public static int id021 = 2131886619;
        public static int id022 = 2131886615;
        public static int id023 = 2131886589;
        public static int id024 = 2131886588;
        public static int id025 = 2131886610;
        public static int id026 = 2131886622;
        public static int id027 = 2131886614;
        public static int id028 = 2131886547;
        public static int id029 = 2131886606;
        public static int id030 = 2131886621;
        public static int id031 = 2131886553;
        public static int id032 = 2131886600;
        public static int id033 = 2131886599;
        public static int id034 = 2131886598;
        public static int id035 = 2131886584;
        public static int id036 = 2131886620;
        public static int id037 = 2131886590;
        public static int id038 = 2131886616;
        public static int id039 = 2131886618;
        public static int id040 = 2131886612;
        public static int id041 = 2131886593;
        public static int id042 = 2131886586;
        public static int id043 = 2131886597;
        public static int id044 = 2131886623;
        public static int id045 = 2131886609;
        public static int id046 = 2131886591;
        /**
         * Highest value in this holder and in the whole file. The largest value shown, 2131886638,
         * is still below Integer.MAX_VALUE (2147483647), so every value here fits a positive int.
         */
        public static int id047 = 2131886638;
        public static int id048 = 2131886611;
        public static int id049 = 2131886546;
        public static int id050 = 2131886592;

        /**
         * Private so that this last holder, like the rest, is only a container for static values
         * and is never instantiated.
         */
        private ResourceType12() {}
    }
    //endregion


    /** The styleable that MaxSizeFrameLayout reads: its largest width and height (res/values/attrs.xml). */
    public static final class Styleable {
        public static final int[] ATTRS = app.R.styleable.MaxSizeFrameLayout;
        public static final int MAX_WIDTH = app.R.styleable.MaxSizeFrameLayout_android_maxWidth;
        public static final int MAX_HEIGHT = app.R.styleable.MaxSizeFrameLayout_android_maxHeight;
    }
}
