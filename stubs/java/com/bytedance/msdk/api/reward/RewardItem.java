// Stand-in for the ad mediation SDK, which no registry serves here: written from this project's calls only.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
