// Stand-in for the AppLovin ExoPlayer Player type with its Commands (a_2) and PositionInfo (e_2).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface an {

    final class a_2 {
    }

    final class e_2 implements g_2 {

        public static e_2 b(Bundle bundle) {
            return new e_2();
        }
    }
}
