package com.elnoTia.KidMath;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int gamebg=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int movieimg=0x7f020002;
        public static final int numbg=0x7f020003;
        public static final int nums=0x7f020004;
        public static final int set_cn=0x7f020005;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bgmusic=0x7f040000;
        public static final int c0=0x7f040001;
        public static final int c1=0x7f040002;
        public static final int c2=0x7f040003;
        public static final int c3=0x7f040004;
        public static final int c4=0x7f040005;
        public static final int c5=0x7f040006;
        public static final int c6=0x7f040007;
        public static final int c7=0x7f040008;
        public static final int c8=0x7f040009;
        public static final int c9=0x7f04000a;
        public static final int e0=0x7f04000b;
        public static final int e1=0x7f04000c;
        public static final int e2=0x7f04000d;
        public static final int e3=0x7f04000e;
        public static final int e4=0x7f04000f;
        public static final int e5=0x7f040010;
        public static final int e6=0x7f040011;
        public static final int e7=0x7f040012;
        public static final int e8=0x7f040013;
        public static final int e9=0x7f040014;
        public static final int win=0x7f040015;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
