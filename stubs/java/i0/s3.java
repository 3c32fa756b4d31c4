package i0;

import androidx.compose.material3.Typography;

/** Stands for material3's Typography: j is bodyLarge, m labelLarge. */
public final class s3 {
    public final g2.j0_2 j;
    public final g2.j0_2 m;

    public s3(Typography typography) {
        this.j = new g2.j0_2(typography.getBodyLarge());
        this.m = new g2.j0_2(typography.getLabelLarge());
    }
}
