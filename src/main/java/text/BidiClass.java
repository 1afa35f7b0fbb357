/*
 * Answers whether an int code point carries one Bidi_Class value, chosen by the small integer each
 * constant holds. matches switches on that integer. Nine values compare against a single code
 * point, eleven run an inline chain of conditional expressions, and indices 8, 12 and 13 call the
 * private methods isLeftToRight, isNonSpacingMark and isOtherNeutral, which are written as nested
 * if trees. Every test first rejects inputs outside a fixed minimum and maximum, then descends
 * through pivot comparisons to a leaf that checks one half-open range [lo, hi) or one exact value.
 * Calls share no state beyond the final index, and no call order is required.
 */
package text;

/**
 * Tests code points for membership in one value of the Unicode {@code Bidi_Class} property,
 * using fixed code point ranges.
 */
public final class BidiClass implements BidiProperty {
  /**
   * Indices 0 to 22 follow the alphabetical order of the constant names, and each index is the
   * case label in matches that holds its test, so adding or reordering a constant means
   * renumbering the switch to match. Index 0 accepts scattered ranges between 1544 and 126651: for
   * example it accepts 1544, 1547 and 1549 but not 1545, 1546 or 1548, which go to the terminator
   * and common-separator tests.
   */
  public static final BidiClass ARABIC_LETTER = new BidiClass(0);
  public static final BidiClass ARABIC_NUMBER = new BidiClass(1);
  public static final BidiClass BOUNDARY_NEUTRAL = new BidiClass(2);
  public static final BidiClass COMMON_SEPARATOR = new BidiClass(3);
  public static final BidiClass EUROPEAN_NUMBER = new BidiClass(4);
  public static final BidiClass EUROPEAN_SEPARATOR = new BidiClass(5);
  public static final BidiClass EUROPEAN_TERMINATOR = new BidiClass(6);
  /**
   * Nine constants match exactly one code point each: index 7 tests 8296, 9 tests 8234, 10 tests
   * 8294, 11 tests 8237, 15 tests 8236, 16 tests 8297, 18 tests 8235, 19 tests 8295 and 20 tests
   * 8238. Between them they cover 8234 through 8238 and 8294 through 8297, each value once.
   */
  public static final BidiClass FIRST_STRONG_ISOLATE = new BidiClass(7);
  /**
   * Index 8 is the only case that calls isLeftToRight, and its guard of 65 to 1114109 is the
   * widest span of any constant.
   */
  public static final BidiClass LEFT_TO_RIGHT = new BidiClass(8);
  public static final BidiClass LEFT_TO_RIGHT_EMBEDDING = new BidiClass(9);
  public static final BidiClass LEFT_TO_RIGHT_ISOLATE = new BidiClass(10);
  public static final BidiClass LEFT_TO_RIGHT_OVERRIDE = new BidiClass(11);
  /**
   * Index 12 calls isNonSpacingMark, which only looks at 768 through 917999, so no ASCII value is
   * ever a non-spacing mark here.
   */
  public static final BidiClass NON_SPACING_MARK = new BidiClass(12);
  /**
   * Index 13 calls isOtherNeutral, whose guard starts at 33, so 0 to 32 are never other-neutral;
   * each of those values is claimed instead by the boundary-neutral, segment-separator,
   * paragraph-separator or whitespace test.
   */
  public static final BidiClass OTHER_NEUTRAL = new BidiClass(13);
  public static final BidiClass PARAGRAPH_SEPARATOR = new BidiClass(14);
  public static final BidiClass POP_DIRECTIONAL_FORMAT = new BidiClass(15);
  public static final BidiClass POP_DIRECTIONAL_ISOLATE = new BidiClass(16);
  public static final BidiClass RIGHT_TO_LEFT = new BidiClass(17);
  public static final BidiClass RIGHT_TO_LEFT_EMBEDDING = new BidiClass(18);
  public static final BidiClass RIGHT_TO_LEFT_ISOLATE = new BidiClass(19);
  public static final BidiClass RIGHT_TO_LEFT_OVERRIDE = new BidiClass(20);
  public static final BidiClass SEGMENT_SEPARATOR = new BidiClass(21);
  /**
   * WHITESPACE (22) has no case label of its own. matches reaches its test through default, which
   * also catches any index outside 0 to 21 passed to the public constructor, so new BidiClass(22)
   * and new BidiClass(-1) test the same set.
   */
  public static final BidiClass WHITESPACE = new BidiClass(22);

  /**
   * Selects the branch of the switch in matches. It is read on every call and cannot change after
   * construction. Values 0 through 21 pick a specific case, and every other value, including 22,
   * reaches the default branch.
   */
  public final int index;

  /**
   * Stores the index without any range check, so callers may build instances beyond the 23
   * constants. Two instances with equal index give identical answers from matches, since they have
   * no other field.
   */
  public BidiClass(int index) { this.index = index; }

  /**
   * Implements index 8 as a hand-unrolled binary search over sorted half-open ranges. Each if
   * compares against a pivot equal to the lower bound of the first range on its right, and each
   * leaf returns either lo <= codePoint && codePoint < hi or an equality for a one-value range.
   * The lower bound at a leaf repeats the pivot that led there, so for values that reach it only
   * the upper bound decides. A new range must go into the subtree whose pivots bracket it, or the
   * search never reaches its leaf.
   */
  private final boolean isLeftToRight(int codePoint) {
    // Values below 65 or above 1114109 skip the whole tree and reach the final return false. That
    // covers every negative int, 0 to 64 (controls, space, ASCII digits and punctuation) and the
    // top two code points, 1114110 and 1114111. The guard's upper bound is inclusive while the
    // last leaf's bound 1114110 is exclusive, so both describe the same end.
    if (65 <= codePoint && 1114109 >= codePoint) {

      // First pivot: 65 to 12343 descend through this branch, and everything from 12344 up to the
      // guard's maximum continues at the test against 70843. A value between two ranges ends at
      // the leaf just left of the next pivot and fails that leaf's upper bound; 96, for instance,
      // reaches the uppercase leaf and fails codePoint < 91.
      if (codePoint < 12344) {
        // Below 3967 the search stays here, and 3967 up to 12343 continues at the test against
        // 6992. The same pattern repeats at every level, so a lookup costs one comparison per
        // level of nesting rather than one per range.
        if (codePoint < 3967) {
          if (codePoint < 2891) {
            if (codePoint < 2519) {
              if (codePoint < 1015) {
                if (codePoint < 736) {
                  if (codePoint < 192) {
                    if (codePoint < 170) {
                      // Trace for 65: it passes the guard and answers yes to every pivot from
                      // 12344 down to 97, so it reaches the leaf for 65 to 90 and returns true. 97
                      // answers no here and lands on the next leaf, as do 123 to 169, which then
                      // fail its bound of 123.
                      if (codePoint < 97) {
                        return 65 <= codePoint && codePoint < 91;
                      }

                      return 97 <= codePoint && codePoint < 123;
                    }
                    // 170 to 191 split three ways, each side of a pivot ending in one equality:
                    // only 170, 181 and 186 return true, and 171 to 180, 182 to 185 and 187 to 191
                    // fail those equalities. The other tests accept most of those failing values;
                    // for example 171, 172 and 187 to 191 are other-neutral, and 176 and 177 are
                    // terminators.
                    if (codePoint < 181) {
                      return codePoint == 170;
                    }
                    if (codePoint < 186) {
                      return codePoint == 181;
                    }

                    return codePoint == 186;
                  }
                  // 192 to 247 hold two ranges, 192 to 214 and 216 to 246. The leaves therefore
                  // reject exactly 215 and 247, the two values isOtherNeutral accepts through its
                  // equalities on 215 and 247.
                  if (codePoint < 248) {
                    if (codePoint < 216) {
                      return 192 <= codePoint && codePoint < 215;
                    }

                    return 216 <= codePoint && codePoint < 247;
                  }
                  // 248 to 696 pass as one leaf, then 699 to 705 and 720 to 721. The gaps 697 and
                  // 698, 706 to 719 and 722 to 735 are the ranges isOtherNeutral accepts at its
                  // leaves for 697, 706 and 722.
                  if (codePoint < 699) {
                    return 248 <= codePoint && codePoint < 697;
                  }
                  if (codePoint < 720) {
                    return 699 <= codePoint && codePoint < 706;
                  }

                  return 720 <= codePoint && codePoint < 722;
                }
                // 736 to 1014: 736 to 740, 750, 880 to 883, 886, 887 and 890 to 893 pass in this
                // branch. 741 to 749 and 751 to 767 are other-neutral. 768 to 879 return false
                // here and are exactly the first range isNonSpacingMark accepts, so 879 is a mark,
                // while 880, reached through the pivots 895, 880 and 886, is left-to-right.
                if (codePoint < 895) {
                  if (codePoint < 880) {
                    if (codePoint < 750) {
                      return 736 <= codePoint && codePoint < 741;
                    }

                    return codePoint == 750;
                  }
                  if (codePoint < 886) {
                    return 880 <= codePoint && codePoint < 884;
                  }
                  if (codePoint < 890) {
                    return 886 <= codePoint && codePoint < 888;
                  }

                  return 890 <= codePoint && codePoint < 894;
                }
                // 895 to 1014: the leaves accept 895, 902, 904 to 906, 908, 910 to 929 and 931 to
                // 1013. They reject 896 to 901, 903, 907, 909, 930 and 1014, and isOtherNeutral
                // accepts 900, 901, 903 and 1014 from that rejected set.
                if (codePoint < 908) {
                  if (codePoint < 902) {
                    return codePoint == 895;
                  }
                  if (codePoint < 904) {
                    return codePoint == 902;
                  }

                  return 904 <= codePoint && codePoint < 907;
                }
                if (codePoint < 910) {
                  return codePoint == 908;
                }
                if (codePoint < 931) {
                  return 910 <= codePoint && codePoint < 930;
                }

                return 931 <= codePoint && codePoint < 1014;
              }
              // 1015 to 2518, with long runs such as 1015 to 1154 and 1162 to 1327. This subtree
              // rejects 1155 to 1161, which isNonSpacingMark accepts in its leaf for 1155.
              if (codePoint < 2434) {
                if (codePoint < 2363) {
                  if (codePoint < 1329) {
                    if (codePoint < 1162) {
                      return 1015 <= codePoint && codePoint < 1155;
                    }

                    return 1162 <= codePoint && codePoint < 1328;
                  }
                  if (codePoint < 1369) {
                    return 1329 <= codePoint && codePoint < 1367;
                  }
                  if (codePoint < 2307) {
                    return 1369 <= codePoint && codePoint < 1418;
                  }

                  return 2307 <= codePoint && codePoint < 2362;
                }
                // 2362 to 2391 alternate with isNonSpacingMark. This subtree accepts 2363, 2365 to
                // 2368, 2377 to 2380 and 2382 to 2384. That method accepts 2362, 2364, 2369 to
                // 2376, 2381 and 2385 to 2391. Each value in the stretch therefore belongs to
                // exactly one of the two.
                if (codePoint < 2382) {
                  if (codePoint < 2365) {
                    return codePoint == 2363;
                  }
                  if (codePoint < 2377) {
                    return 2365 <= codePoint && codePoint < 2369;
                  }

                  return 2377 <= codePoint && codePoint < 2381;
                }
                if (codePoint < 2392) {
                  return 2382 <= codePoint && codePoint < 2385;
                }
                if (codePoint < 2404) {
                  return 2392 <= codePoint && codePoint < 2402;
                }

                return 2404 <= codePoint && codePoint < 2433;
              }
              if (codePoint < 2482) {
                if (codePoint < 2447) {
                  if (codePoint < 2437) {
                    return 2434 <= codePoint && codePoint < 2436;
                  }

                  return 2437 <= codePoint && codePoint < 2445;
                }
                if (codePoint < 2451) {
                  return 2447 <= codePoint && codePoint < 2449;
                }
                if (codePoint < 2474) {
                  return 2451 <= codePoint && codePoint < 2473;
                }

                return 2474 <= codePoint && codePoint < 2481;
              }
              if (codePoint < 2503) {
                if (codePoint < 2486) {
                  return codePoint == 2482;
                }
                if (codePoint < 2493) {
                  return 2486 <= codePoint && codePoint < 2490;
                }

                return 2493 <= codePoint && codePoint < 2497;
              }
              // 2507 and 2508 pass. 2509 fails here and is accepted by isNonSpacingMark's equality
              // on 2509, and 2510 passes as the last equality. 2505, 2506 and 2511 to 2518 return
              // false.
              if (codePoint < 2507) {
                return 2503 <= codePoint && codePoint < 2505;
              }
              if (codePoint < 2510) {
                return 2507 <= codePoint && codePoint < 2509;
              }

              return codePoint == 2510;
            }
            // 2519 to 2702. Trace for 2519: no at 2519, then yes at 2703, 2610, 2556, 2527 and
            // 2524, landing on the equality that accepts it; 2520 to 2523 take the same path and
            // fail it.
            if (codePoint < 2703) {
              if (codePoint < 2610) {
                if (codePoint < 2556) {
                  if (codePoint < 2527) {
                    if (codePoint < 2524) {
                      return codePoint == 2519;
                    }

                    return 2524 <= codePoint && codePoint < 2526;
                  }
                  if (codePoint < 2534) {
                    return 2527 <= codePoint && codePoint < 2530;
                  }
                  if (codePoint < 2548) {
                    return 2534 <= codePoint && codePoint < 2546;
                  }

                  return 2548 <= codePoint && codePoint < 2555;
                }
                if (codePoint < 2575) {
                  if (codePoint < 2563) {
                    return 2556 <= codePoint && codePoint < 2558;
                  }
                  if (codePoint < 2565) {
                    return codePoint == 2563;
                  }

                  return 2565 <= codePoint && codePoint < 2571;
                }
                if (codePoint < 2579) {
                  return 2575 <= codePoint && codePoint < 2577;
                }
                if (codePoint < 2602) {
                  return 2579 <= codePoint && codePoint < 2601;
                }

                return 2602 <= codePoint && codePoint < 2609;
              }
              if (codePoint < 2654) {
                if (codePoint < 2616) {
                  if (codePoint < 2613) {
                    return 2610 <= codePoint && codePoint < 2612;
                  }

                  return 2613 <= codePoint && codePoint < 2615;
                }
                if (codePoint < 2622) {
                  return 2616 <= codePoint && codePoint < 2618;
                }
                if (codePoint < 2649) {
                  return 2622 <= codePoint && codePoint < 2625;
                }

                return 2649 <= codePoint && codePoint < 2653;
              }
              // 2654, 2662 to 2671, 2674 to 2676, 2678, 2691 and 2693 to 2701 pass under this
              // test. isNonSpacingMark takes 2672, 2673, 2677, 2689 and 2690 from the gaps between
              // them.
              if (codePoint < 2678) {
                if (codePoint < 2662) {
                  return codePoint == 2654;
                }
                if (codePoint < 2674) {
                  return 2662 <= codePoint && codePoint < 2672;
                }

                return 2674 <= codePoint && codePoint < 2677;
              }
              if (codePoint < 2691) {
                return codePoint == 2678;
              }
              if (codePoint < 2693) {
                return codePoint == 2691;
              }

              return 2693 <= codePoint && codePoint < 2702;
            }
            if (codePoint < 2809) {
              if (codePoint < 2749) {
                if (codePoint < 2730) {
                  if (codePoint < 2707) {
                    return 2703 <= codePoint && codePoint < 2706;
                  }

                  return 2707 <= codePoint && codePoint < 2729;
                }
                if (codePoint < 2738) {
                  return 2730 <= codePoint && codePoint < 2737;
                }
                if (codePoint < 2741) {
                  return 2738 <= codePoint && codePoint < 2740;
                }

                return 2741 <= codePoint && codePoint < 2746;
              }
              // 2749 to 2808: 2749 to 2752, 2761, 2763, 2764, 2768, 2784, 2785 and 2790 to 2800
              // pass. Of the values in between, isNonSpacingMark accepts 2753 to 2757, 2759, 2760,
              // 2765, 2786 and 2787, and 2801 goes to the terminator test in case 6.
              if (codePoint < 2768) {
                if (codePoint < 2761) {
                  return 2749 <= codePoint && codePoint < 2753;
                }
                if (codePoint < 2763) {
                  return codePoint == 2761;
                }

                return 2763 <= codePoint && codePoint < 2765;
              }
              if (codePoint < 2784) {
                return codePoint == 2768;
              }
              if (codePoint < 2790) {
                return 2784 <= codePoint && codePoint < 2786;
              }

              return 2790 <= codePoint && codePoint < 2801;
            }
            if (codePoint < 2858) {
              if (codePoint < 2821) {
                if (codePoint < 2818) {
                  return codePoint == 2809;
                }

                return 2818 <= codePoint && codePoint < 2820;
              }
              if (codePoint < 2831) {
                return 2821 <= codePoint && codePoint < 2829;
              }
              if (codePoint < 2835) {
                return 2831 <= codePoint && codePoint < 2833;
              }

              return 2835 <= codePoint && codePoint < 2857;
            }
            if (codePoint < 2877) {
              if (codePoint < 2866) {
                return 2858 <= codePoint && codePoint < 2865;
              }
              if (codePoint < 2869) {
                return 2866 <= codePoint && codePoint < 2868;
              }

              return 2869 <= codePoint && codePoint < 2874;
            }
            // 2877 and 2878 pass, then the single value 2880, then 2887 and 2888. 2879 and 2881 to
            // 2884 fail here and are accepted by isNonSpacingMark.
            if (codePoint < 2880) {
              return 2877 <= codePoint && codePoint < 2879;
            }
            if (codePoint < 2887) {
              return codePoint == 2880;
            }

            return 2887 <= codePoint && codePoint < 2889;
          }
          // 2891 to 3966, split at 3296. The upper part continues at the test against 3585.
          if (codePoint < 3296) {
            if (codePoint < 3073) {
              if (codePoint < 2974) {
                if (codePoint < 2947) {
                  if (codePoint < 2908) {
                    if (codePoint < 2903) {
                      return 2891 <= codePoint && codePoint < 2893;
                    }

                    return codePoint == 2903;
                  }
                  if (codePoint < 2911) {
                    return 2908 <= codePoint && codePoint < 2910;
                  }
                  if (codePoint < 2918) {
                    return 2911 <= codePoint && codePoint < 2914;
                  }

                  return 2918 <= codePoint && codePoint < 2936;
                }
                if (codePoint < 2962) {
                  if (codePoint < 2949) {
                    return codePoint == 2947;
                  }
                  if (codePoint < 2958) {
                    return 2949 <= codePoint && codePoint < 2955;
                  }

                  return 2958 <= codePoint && codePoint < 2961;
                }
                if (codePoint < 2969) {
                  return 2962 <= codePoint && codePoint < 2966;
                }
                if (codePoint < 2972) {
                  return 2969 <= codePoint && codePoint < 2971;
                }

                return codePoint == 2972;
              }
              if (codePoint < 3009) {
                if (codePoint < 2984) {
                  if (codePoint < 2979) {
                    return 2974 <= codePoint && codePoint < 2976;
                  }

                  return 2979 <= codePoint && codePoint < 2981;
                }
                if (codePoint < 2990) {
                  return 2984 <= codePoint && codePoint < 2987;
                }
                if (codePoint < 3006) {
                  return 2990 <= codePoint && codePoint < 3002;
                }

                return 3006 <= codePoint && codePoint < 3008;
              }
              if (codePoint < 3024) {
                if (codePoint < 3014) {
                  return 3009 <= codePoint && codePoint < 3011;
                }
                if (codePoint < 3018) {
                  return 3014 <= codePoint && codePoint < 3017;
                }

                return 3018 <= codePoint && codePoint < 3021;
              }
              // 3024, 3031 and 3046 to 3058 pass. Directly above, isOtherNeutral accepts 3059 to
              // 3064 and 3066, and 3065 between them is a terminator in case 6, so 3046 to 3066
              // are split among three tests with no value left out.
              if (codePoint < 3031) {
                return codePoint == 3024;
              }
              if (codePoint < 3046) {
                return codePoint == 3031;
              }

              return 3046 <= codePoint && codePoint < 3059;
            }
            if (codePoint < 3199) {
              if (codePoint < 3133) {
                if (codePoint < 3086) {
                  if (codePoint < 3077) {
                    return 3073 <= codePoint && codePoint < 3076;
                  }

                  return 3077 <= codePoint && codePoint < 3085;
                }
                if (codePoint < 3090) {
                  return 3086 <= codePoint && codePoint < 3089;
                }
                if (codePoint < 3114) {
                  return 3090 <= codePoint && codePoint < 3113;
                }

                return 3114 <= codePoint && codePoint < 3130;
              }
              if (codePoint < 3168) {
                if (codePoint < 3137) {
                  return codePoint == 3133;
                }
                if (codePoint < 3160) {
                  return 3137 <= codePoint && codePoint < 3141;
                }

                return 3160 <= codePoint && codePoint < 3163;
              }
              if (codePoint < 3174) {
                return 3168 <= codePoint && codePoint < 3170;
              }
              if (codePoint < 3191) {
                return 3174 <= codePoint && codePoint < 3184;
              }

              return codePoint == 3191;
            }
            if (codePoint < 3253) {
              if (codePoint < 3214) {
                if (codePoint < 3202) {
                  return 3199 <= codePoint && codePoint < 3201;
                }

                return 3202 <= codePoint && codePoint < 3213;
              }
              if (codePoint < 3218) {
                return 3214 <= codePoint && codePoint < 3217;
              }
              if (codePoint < 3242) {
                return 3218 <= codePoint && codePoint < 3241;
              }

              return 3242 <= codePoint && codePoint < 3252;
            }
            if (codePoint < 3274) {
              if (codePoint < 3261) {
                return 3253 <= codePoint && codePoint < 3258;
              }
              if (codePoint < 3270) {
                return 3261 <= codePoint && codePoint < 3269;
              }

              return 3270 <= codePoint && codePoint < 3273;
            }
            if (codePoint < 3285) {
              return 3274 <= codePoint && codePoint < 3276;
            }
            if (codePoint < 3294) {
              return 3285 <= codePoint && codePoint < 3287;
            }

            return codePoint == 3294;
          }
          if (codePoint < 3585) {
            if (codePoint < 3430) {
              if (codePoint < 3346) {
                if (codePoint < 3313) {
                  if (codePoint < 3302) {
                    return 3296 <= codePoint && codePoint < 3298;
                  }

                  return 3302 <= codePoint && codePoint < 3312;
                }
                if (codePoint < 3330) {
                  return 3313 <= codePoint && codePoint < 3315;
                }
                if (codePoint < 3342) {
                  return 3330 <= codePoint && codePoint < 3341;
                }

                return 3342 <= codePoint && codePoint < 3345;
              }
              if (codePoint < 3402) {
                if (codePoint < 3389) {
                  return 3346 <= codePoint && codePoint < 3387;
                }
                if (codePoint < 3398) {
                  return 3389 <= codePoint && codePoint < 3393;
                }

                return 3398 <= codePoint && codePoint < 3401;
              }
              if (codePoint < 3406) {
                return 3402 <= codePoint && codePoint < 3405;
              }
              if (codePoint < 3412) {
                return 3406 <= codePoint && codePoint < 3408;
              }

              return 3412 <= codePoint && codePoint < 3426;
            }
            if (codePoint < 3517) {
              if (codePoint < 3461) {
                if (codePoint < 3458) {
                  return 3430 <= codePoint && codePoint < 3456;
                }

                return 3458 <= codePoint && codePoint < 3460;
              }
              if (codePoint < 3482) {
                return 3461 <= codePoint && codePoint < 3479;
              }
              if (codePoint < 3507) {
                return 3482 <= codePoint && codePoint < 3506;
              }

              return 3507 <= codePoint && codePoint < 3516;
            }
            if (codePoint < 3544) {
              if (codePoint < 3520) {
                return codePoint == 3517;
              }
              if (codePoint < 3535) {
                return 3520 <= codePoint && codePoint < 3527;
              }

              return 3535 <= codePoint && codePoint < 3538;
            }
            if (codePoint < 3558) {
              return 3544 <= codePoint && codePoint < 3552;
            }
            if (codePoint < 3570) {
              return 3558 <= codePoint && codePoint < 3568;
            }

            return 3570 <= codePoint && codePoint < 3573;
          }
          if (codePoint < 3773) {
            if (codePoint < 3716) {
              if (codePoint < 3648) {
                if (codePoint < 3634) {
                  return 3585 <= codePoint && codePoint < 3633;
                }

                return 3634 <= codePoint && codePoint < 3636;
              }
              if (codePoint < 3663) {
                return 3648 <= codePoint && codePoint < 3655;
              }
              if (codePoint < 3713) {
                return 3663 <= codePoint && codePoint < 3676;
              }

              return 3713 <= codePoint && codePoint < 3715;
            }
            if (codePoint < 3749) {
              if (codePoint < 3718) {
                return codePoint == 3716;
              }
              if (codePoint < 3724) {
                return 3718 <= codePoint && codePoint < 3723;
              }

              return 3724 <= codePoint && codePoint < 3748;
            }
            if (codePoint < 3751) {
              return codePoint == 3749;
            }
            if (codePoint < 3762) {
              return 3751 <= codePoint && codePoint < 3761;
            }

            return 3762 <= codePoint && codePoint < 3764;
          }
          if (codePoint < 3840) {
            if (codePoint < 3782) {
              if (codePoint < 3776) {
                return codePoint == 3773;
              }

              return 3776 <= codePoint && codePoint < 3781;
            }
            if (codePoint < 3792) {
              return codePoint == 3782;
            }
            if (codePoint < 3804) {
              return 3792 <= codePoint && codePoint < 3802;
            }

            return 3804 <= codePoint && codePoint < 3808;
          }
          if (codePoint < 3896) {
            if (codePoint < 3866) {
              return 3840 <= codePoint && codePoint < 3864;
            }
            if (codePoint < 3894) {
              return 3866 <= codePoint && codePoint < 3893;
            }

            return codePoint == 3894;
          }
          // 3896, 3902 to 3911 and 3913 to 3948 pass. 3897 goes to isNonSpacingMark and 3898 to
          // 3901 to isOtherNeutral. 3894, two values below, is accepted by the equality in the
          // previous branch.
          if (codePoint < 3902) {
            return codePoint == 3896;
          }
          if (codePoint < 3913) {
            return 3902 <= codePoint && codePoint < 3912;
          }

          return 3913 <= codePoint && codePoint < 3949;
        }
        // 3967 to 12343: values below 6992 stay in this branch, and the rest continue at the test
        // against 8319.
        if (codePoint < 6992) {
          if (codePoint < 5902) {
            if (codePoint < 4688) {
              if (codePoint < 4186) {
                if (codePoint < 4046) {
                  if (codePoint < 3976) {
                    if (codePoint < 3973) {
                      return codePoint == 3967;
                    }

                    return codePoint == 3973;
                  }
                  if (codePoint < 4030) {
                    return 3976 <= codePoint && codePoint < 3981;
                  }
                  if (codePoint < 4039) {
                    return 4030 <= codePoint && codePoint < 4038;
                  }

                  return 4039 <= codePoint && codePoint < 4045;
                }
                if (codePoint < 4152) {
                  if (codePoint < 4096) {
                    return 4046 <= codePoint && codePoint < 4059;
                  }
                  if (codePoint < 4145) {
                    return 4096 <= codePoint && codePoint < 4141;
                  }

                  return codePoint == 4145;
                }
                if (codePoint < 4155) {
                  return codePoint == 4152;
                }
                if (codePoint < 4159) {
                  return 4155 <= codePoint && codePoint < 4157;
                }

                return 4159 <= codePoint && codePoint < 4184;
              }
              if (codePoint < 4238) {
                if (codePoint < 4213) {
                  if (codePoint < 4193) {
                    return 4186 <= codePoint && codePoint < 4190;
                  }

                  return 4193 <= codePoint && codePoint < 4209;
                }
                if (codePoint < 4227) {
                  return 4213 <= codePoint && codePoint < 4226;
                }
                if (codePoint < 4231) {
                  return 4227 <= codePoint && codePoint < 4229;
                }

                return 4231 <= codePoint && codePoint < 4237;
              }
              if (codePoint < 4301) {
                if (codePoint < 4254) {
                  return 4238 <= codePoint && codePoint < 4253;
                }
                if (codePoint < 4295) {
                  return 4254 <= codePoint && codePoint < 4294;
                }

                return codePoint == 4295;
              }
              if (codePoint < 4304) {
                return codePoint == 4301;
              }
              if (codePoint < 4682) {
                return 4304 <= codePoint && codePoint < 4681;
              }

              return 4682 <= codePoint && codePoint < 4686;
            }
            if (codePoint < 4824) {
              if (codePoint < 4752) {
                if (codePoint < 4698) {
                  if (codePoint < 4696) {
                    return 4688 <= codePoint && codePoint < 4695;
                  }

                  return codePoint == 4696;
                }
                if (codePoint < 4704) {
                  return 4698 <= codePoint && codePoint < 4702;
                }
                if (codePoint < 4746) {
                  return 4704 <= codePoint && codePoint < 4745;
                }

                return 4746 <= codePoint && codePoint < 4750;
              }
              if (codePoint < 4800) {
                if (codePoint < 4786) {
                  return 4752 <= codePoint && codePoint < 4785;
                }
                if (codePoint < 4792) {
                  return 4786 <= codePoint && codePoint < 4790;
                }

                return 4792 <= codePoint && codePoint < 4799;
              }
              if (codePoint < 4802) {
                return codePoint == 4800;
              }
              if (codePoint < 4808) {
                return 4802 <= codePoint && codePoint < 4806;
              }

              return 4808 <= codePoint && codePoint < 4823;
            }
            if (codePoint < 5024) {
              if (codePoint < 4888) {
                if (codePoint < 4882) {
                  return 4824 <= codePoint && codePoint < 4881;
                }

                return 4882 <= codePoint && codePoint < 4886;
              }
              if (codePoint < 4960) {
                return 4888 <= codePoint && codePoint < 4955;
              }
              if (codePoint < 4992) {
                return 4960 <= codePoint && codePoint < 4989;
              }

              return 4992 <= codePoint && codePoint < 5008;
            }
            // 5121 to 5759, 5761 to 5786, 5792 to 5880 and 5888 to 5900 pass. 5760, between the
            // first two, is accepted by the whitespace default in matches. 5120 just below and
            // 5787 and 5788 just above go to isOtherNeutral.
            if (codePoint < 5761) {
              if (codePoint < 5112) {
                return 5024 <= codePoint && codePoint < 5110;
              }
              if (codePoint < 5121) {
                return 5112 <= codePoint && codePoint < 5118;
              }

              return 5121 <= codePoint && codePoint < 5760;
            }
            if (codePoint < 5792) {
              return 5761 <= codePoint && codePoint < 5787;
            }
            if (codePoint < 5888) {
              return 5792 <= codePoint && codePoint < 5881;
            }

            return 5888 <= codePoint && codePoint < 5901;
          }
          if (codePoint < 6448) {
            if (codePoint < 6108) {
              if (codePoint < 5998) {
                if (codePoint < 5941) {
                  if (codePoint < 5920) {
                    return 5902 <= codePoint && codePoint < 5906;
                  }

                  return 5920 <= codePoint && codePoint < 5938;
                }
                if (codePoint < 5952) {
                  return 5941 <= codePoint && codePoint < 5943;
                }
                if (codePoint < 5984) {
                  return 5952 <= codePoint && codePoint < 5970;
                }

                return 5984 <= codePoint && codePoint < 5997;
              }
              if (codePoint < 6078) {
                if (codePoint < 6016) {
                  return 5998 <= codePoint && codePoint < 6001;
                }
                if (codePoint < 6070) {
                  return 6016 <= codePoint && codePoint < 6068;
                }

                return codePoint == 6070;
              }
              if (codePoint < 6087) {
                return 6078 <= codePoint && codePoint < 6086;
              }
              if (codePoint < 6100) {
                return 6087 <= codePoint && codePoint < 6089;
              }

              return 6100 <= codePoint && codePoint < 6107;
            }
            if (codePoint < 6279) {
              if (codePoint < 6160) {
                if (codePoint < 6112) {
                  return codePoint == 6108;
                }

                return 6112 <= codePoint && codePoint < 6122;
              }
              if (codePoint < 6176) {
                return 6160 <= codePoint && codePoint < 6170;
              }
              if (codePoint < 6272) {
                return 6176 <= codePoint && codePoint < 6265;
              }

              return 6272 <= codePoint && codePoint < 6277;
            }
            if (codePoint < 6400) {
              if (codePoint < 6314) {
                return 6279 <= codePoint && codePoint < 6313;
              }
              if (codePoint < 6320) {
                return codePoint == 6314;
              }

              return 6320 <= codePoint && codePoint < 6390;
            }
            if (codePoint < 6435) {
              return 6400 <= codePoint && codePoint < 6431;
            }
            if (codePoint < 6441) {
              return 6435 <= codePoint && codePoint < 6439;
            }

            return 6441 <= codePoint && codePoint < 6444;
          }
          if (codePoint < 6753) {
            if (codePoint < 6576) {
              if (codePoint < 6470) {
                if (codePoint < 6451) {
                  return 6448 <= codePoint && codePoint < 6450;
                }

                return 6451 <= codePoint && codePoint < 6457;
              }
              if (codePoint < 6512) {
                return 6470 <= codePoint && codePoint < 6510;
              }
              if (codePoint < 6528) {
                return 6512 <= codePoint && codePoint < 6517;
              }

              return 6528 <= codePoint && codePoint < 6572;
            }
            if (codePoint < 6681) {
              if (codePoint < 6608) {
                return 6576 <= codePoint && codePoint < 6602;
              }
              if (codePoint < 6656) {
                return 6608 <= codePoint && codePoint < 6619;
              }

              return 6656 <= codePoint && codePoint < 6679;
            }
            if (codePoint < 6686) {
              return 6681 <= codePoint && codePoint < 6683;
            }
            if (codePoint < 6743) {
              return 6686 <= codePoint && codePoint < 6742;
            }

            return codePoint == 6743;
          }
          if (codePoint < 6816) {
            if (codePoint < 6765) {
              if (codePoint < 6755) {
                return codePoint == 6753;
              }

              return 6755 <= codePoint && codePoint < 6757;
            }
            if (codePoint < 6784) {
              return 6765 <= codePoint && codePoint < 6771;
            }
            if (codePoint < 6800) {
              return 6784 <= codePoint && codePoint < 6794;
            }

            return 6800 <= codePoint && codePoint < 6810;
          }
          // 6912 to 6987 alternate with isNonSpacingMark. This method accepts 6916 to 6963, 6965,
          // 6971, 6973 to 6977 and 6979 to 6987, and that one accepts 6912 to 6915, 6964, 6966 to
          // 6970, 6972 and 6978. The single-value equality leaves sit so densely here because runs
          // of one to five values switch class.
          if (codePoint < 6971) {
            if (codePoint < 6916) {
              return 6816 <= codePoint && codePoint < 6830;
            }
            if (codePoint < 6965) {
              return 6916 <= codePoint && codePoint < 6964;
            }

            return codePoint == 6965;
          }
          if (codePoint < 6973) {
            return codePoint == 6971;
          }
          if (codePoint < 6979) {
            return 6973 <= codePoint && codePoint < 6978;
          }

          return 6979 <= codePoint && codePoint < 6988;
        }
        // 6992 to 8318 fall here, and 8319 to 12343 continue at the test against 11312.
        if (codePoint < 8319) {
          if (codePoint < 7424) {
            if (codePoint < 7220) {
              if (codePoint < 7086) {
                if (codePoint < 7042) {
                  if (codePoint < 7028) {
                    return 6992 <= codePoint && codePoint < 7019;
                  }

                  return 7028 <= codePoint && codePoint < 7037;
                }
                if (codePoint < 7078) {
                  return 7042 <= codePoint && codePoint < 7074;
                }
                if (codePoint < 7082) {
                  return 7078 <= codePoint && codePoint < 7080;
                }

                return codePoint == 7082;
              }
              if (codePoint < 7150) {
                if (codePoint < 7143) {
                  return 7086 <= codePoint && codePoint < 7142;
                }
                if (codePoint < 7146) {
                  return codePoint == 7143;
                }

                return 7146 <= codePoint && codePoint < 7149;
              }
              if (codePoint < 7154) {
                return codePoint == 7150;
              }
              if (codePoint < 7164) {
                return 7154 <= codePoint && codePoint < 7156;
              }

              return 7164 <= codePoint && codePoint < 7212;
            }
            if (codePoint < 7379) {
              if (codePoint < 7245) {
                if (codePoint < 7227) {
                  return 7220 <= codePoint && codePoint < 7222;
                }

                return 7227 <= codePoint && codePoint < 7242;
              }
              if (codePoint < 7312) {
                return 7245 <= codePoint && codePoint < 7305;
              }
              if (codePoint < 7357) {
                return 7312 <= codePoint && codePoint < 7355;
              }

              return 7357 <= codePoint && codePoint < 7368;
            }
            if (codePoint < 7406) {
              if (codePoint < 7393) {
                return codePoint == 7379;
              }
              if (codePoint < 7401) {
                return codePoint == 7393;
              }

              return 7401 <= codePoint && codePoint < 7405;
            }
            if (codePoint < 7413) {
              return 7406 <= codePoint && codePoint < 7412;
            }
            if (codePoint < 7418) {
              return 7413 <= codePoint && codePoint < 7416;
            }

            return codePoint == 7418;
          }
          if (codePoint < 8118) {
            if (codePoint < 8016) {
              if (codePoint < 7960) {
                if (codePoint < 7680) {
                  return 7424 <= codePoint && codePoint < 7616;
                }

                return 7680 <= codePoint && codePoint < 7958;
              }
              if (codePoint < 7968) {
                return 7960 <= codePoint && codePoint < 7966;
              }
              if (codePoint < 8008) {
                return 7968 <= codePoint && codePoint < 8006;
              }

              return 8008 <= codePoint && codePoint < 8014;
            }
            // 8016 to 8023, 8025, 8027, 8029, 8031 to 8061 and 8064 to 8116 pass. The odd values
            // 8024, 8026, 8028 and 8030 fail the equalities, as do 8062, 8063 and 8117.
            if (codePoint < 8029) {
              if (codePoint < 8025) {
                return 8016 <= codePoint && codePoint < 8024;
              }
              if (codePoint < 8027) {
                return codePoint == 8025;
              }

              return codePoint == 8027;
            }
            if (codePoint < 8031) {
              return codePoint == 8029;
            }
            if (codePoint < 8064) {
              return 8031 <= codePoint && codePoint < 8062;
            }

            return 8064 <= codePoint && codePoint < 8117;
          }
          // 8118 to 8181: the leaves accept 8118 to 8124, 8126, 8130 to 8132, 8134 to 8140, 8144
          // to 8147, 8150 to 8155, 8160 to 8172 and 8178 to 8180. isOtherNeutral takes 8125, 8127
          // to 8129, 8141 to 8143, 8157 to 8159 and 8173 to 8175 from the gaps.
          if (codePoint < 8150) {
            if (codePoint < 8130) {
              if (codePoint < 8126) {
                return 8118 <= codePoint && codePoint < 8125;
              }

              return codePoint == 8126;
            }
            if (codePoint < 8134) {
              return 8130 <= codePoint && codePoint < 8133;
            }
            if (codePoint < 8144) {
              return 8134 <= codePoint && codePoint < 8141;
            }

            return 8144 <= codePoint && codePoint < 8148;
          }
          if (codePoint < 8182) {
            if (codePoint < 8160) {
              return 8150 <= codePoint && codePoint < 8156;
            }
            if (codePoint < 8178) {
              return 8160 <= codePoint && codePoint < 8173;
            }

            return 8178 <= codePoint && codePoint < 8181;
          }
          // Above 8181 only three things pass: 8182 to 8188, the single value 8206 and, at the
          // next test, the single value 8305. 8189 to 8205, 8207 to 8304 and 8306 to 8318 return
          // false. Trace for 8206: yes at 12344, no at 3967 and 6992, yes at 8319, no at 7424,
          // 8118, 8150, 8182 and 8206, yes at 8305, and the equality accepts it.
          if (codePoint < 8206) {
            return 8182 <= codePoint && codePoint < 8189;
          }
          if (codePoint < 8305) {
            return codePoint == 8206;
          }

          return codePoint == 8305;
        }
        if (codePoint < 11312) {
          // 8319 to 8494. Trace for 8450: yes at 12344, no at 3967, 6992 and 8319, yes at 11312,
          // 8495 and 8469, no at 8450, yes at 8455, so the equality on 8450 accepts it. The
          // left-to-right values here are 8319, 8336 to 8348, 8450, 8455, 8458 to 8467, 8469, 8473
          // to 8477, 8484, 8486, 8488 and 8490 to 8493.
          if (codePoint < 8495) {
            if (codePoint < 8469) {
              if (codePoint < 8450) {
                if (codePoint < 8336) {
                  return codePoint == 8319;
                }

                return 8336 <= codePoint && codePoint < 8349;
              }
              if (codePoint < 8455) {
                return codePoint == 8450;
              }
              if (codePoint < 8458) {
                return codePoint == 8455;
              }

              return 8458 <= codePoint && codePoint < 8468;
            }
            if (codePoint < 8486) {
              if (codePoint < 8473) {
                return codePoint == 8469;
              }
              if (codePoint < 8484) {
                return 8473 <= codePoint && codePoint < 8478;
              }

              return codePoint == 8484;
            }
            if (codePoint < 8488) {
              return codePoint == 8486;
            }
            if (codePoint < 8490) {
              return codePoint == 8488;
            }

            return 8490 <= codePoint && codePoint < 8494;
          }
          // 8495 to 9013: 8495 to 8505, 8508 to 8511, 8517 to 8521, 8526, 8527 and 8544 to 8584
          // pass. 8494, just below this branch, is the terminator case 6 accepts. The gaps 8506,
          // 8507, 8512 to 8516, 8522 to 8525 and 8528 to 8543 are other-neutral.
          if (codePoint < 9014) {
            if (codePoint < 8517) {
              if (codePoint < 8508) {
                return 8495 <= codePoint && codePoint < 8506;
              }

              return 8508 <= codePoint && codePoint < 8512;
            }
            if (codePoint < 8526) {
              return 8517 <= codePoint && codePoint < 8522;
            }
            if (codePoint < 8544) {
              return 8526 <= codePoint && codePoint < 8528;
            }

            return 8544 <= codePoint && codePoint < 8585;
          }
          // 9014 to 11311: 9014 to 9082, 9109, 9372 to 9449, 9900, 10240 to 10495 and 11264 to
          // 11310 pass. The single values 9109 and 9900 sit inside long other-neutral runs, and
          // 9352 to 9371, just below 9372, are European numbers.
          if (codePoint < 9900) {
            if (codePoint < 9109) {
              return 9014 <= codePoint && codePoint < 9083;
            }
            if (codePoint < 9372) {
              return codePoint == 9109;
            }

            return 9372 <= codePoint && codePoint < 9450;
          }
          if (codePoint < 10240) {
            return codePoint == 9900;
          }
          if (codePoint < 11264) {
            return 10240 <= codePoint && codePoint < 10496;
          }

          return 11264 <= codePoint && codePoint < 11311;
        }
        if (codePoint < 11688) {
          if (codePoint < 11559) {
            if (codePoint < 11499) {
              if (codePoint < 11360) {
                return 11312 <= codePoint && codePoint < 11359;
              }

              return 11360 <= codePoint && codePoint < 11493;
            }
            if (codePoint < 11506) {
              return 11499 <= codePoint && codePoint < 11503;
            }
            if (codePoint < 11520) {
              return 11506 <= codePoint && codePoint < 11508;
            }

            return 11520 <= codePoint && codePoint < 11558;
          }
          if (codePoint < 11631) {
            if (codePoint < 11565) {
              return codePoint == 11559;
            }
            if (codePoint < 11568) {
              return codePoint == 11565;
            }

            return 11568 <= codePoint && codePoint < 11624;
          }
          if (codePoint < 11648) {
            return 11631 <= codePoint && codePoint < 11633;
          }
          if (codePoint < 11680) {
            return 11648 <= codePoint && codePoint < 11671;
          }

          return 11680 <= codePoint && codePoint < 11687;
        }
        // From 11680 (previous leaf) to 11742 the leaves pass runs of seven: 11680 to 11686, 11688
        // to 11694 and so on up to 11736 to 11742. Each eighth value, 11687, 11695, 11703 and so
        // on up to 11743, returns false at the leaf to its left.
        if (codePoint < 11728) {
          if (codePoint < 11704) {
            if (codePoint < 11696) {
              return 11688 <= codePoint && codePoint < 11695;
            }

            return 11696 <= codePoint && codePoint < 11703;
          }
          if (codePoint < 11712) {
            return 11704 <= codePoint && codePoint < 11711;
          }
          if (codePoint < 11720) {
            return 11712 <= codePoint && codePoint < 11719;
          }

          return 11720 <= codePoint && codePoint < 11727;
        }
        // 12293 to 12295, 12321 to 12329, 12334, 12335 and 12337 to 12341 pass. From 12288 to
        // 12343 the values between them go elsewhere: 12288 to whitespace; 12289 to 12292, 12296
        // to 12320, 12336, 12342 and 12343 to isOtherNeutral; and 12330 to 12333 to
        // isNonSpacingMark.
        if (codePoint < 12321) {
          if (codePoint < 11736) {
            return 11728 <= codePoint && codePoint < 11735;
          }
          if (codePoint < 12293) {
            return 11736 <= codePoint && codePoint < 11743;
          }

          return 12293 <= codePoint && codePoint < 12296;
        }
        if (codePoint < 12334) {
          return 12321 <= codePoint && codePoint < 12330;
        }
        if (codePoint < 12337) {
          return 12334 <= codePoint && codePoint < 12336;
        }

        return 12337 <= codePoint && codePoint < 12342;
      }
      // Second half of the top split: 12344 to 70842 descend here, and higher values go to the
      // test against 92917.
      if (codePoint < 70843) {
        // Below 65490 the search stays here; 65490 to 70842 continue at the test against 69932.
        if (codePoint < 65490) {
          if (codePoint < 43444) {
            if (codePoint < 42560) {
              if (codePoint < 12896) {
                if (codePoint < 12549) {
                  if (codePoint < 12445) {
                    if (codePoint < 12353) {
                      return 12344 <= codePoint && codePoint < 12349;
                    }

                    return 12353 <= codePoint && codePoint < 12439;
                  }
                  if (codePoint < 12449) {
                    return 12445 <= codePoint && codePoint < 12448;
                  }
                  if (codePoint < 12540) {
                    return 12449 <= codePoint && codePoint < 12539;
                  }

                  return 12540 <= codePoint && codePoint < 12544;
                }
                if (codePoint < 12688) {
                  if (codePoint < 12593) {
                    return 12549 <= codePoint && codePoint < 12592;
                  }

                  return 12593 <= codePoint && codePoint < 12687;
                }
                if (codePoint < 12784) {
                  return 12688 <= codePoint && codePoint < 12736;
                }
                if (codePoint < 12832) {
                  return 12784 <= codePoint && codePoint < 12829;
                }

                return 12832 <= codePoint && codePoint < 12880;
              }
              if (codePoint < 13280) {
                if (codePoint < 12992) {
                  if (codePoint < 12927) {
                    return 12896 <= codePoint && codePoint < 12924;
                  }

                  return 12927 <= codePoint && codePoint < 12977;
                }
                if (codePoint < 13008) {
                  return 12992 <= codePoint && codePoint < 13004;
                }
                if (codePoint < 13179) {
                  return 13008 <= codePoint && codePoint < 13175;
                }

                return 13179 <= codePoint && codePoint < 13278;
              }
              // 13280 to 13310 pass, but 13311 fails and is accepted by isOtherNeutral's equality
              // on 13311. 13312 to 19903 and 19968 to 40956 pass, and the 64 values between them
              // fall to the other-neutral range 19904 to 19967.
              if (codePoint < 40960) {
                if (codePoint < 13312) {
                  return 13280 <= codePoint && codePoint < 13311;
                }
                if (codePoint < 19968) {
                  return 13312 <= codePoint && codePoint < 19904;
                }

                return 19968 <= codePoint && codePoint < 40957;
              }
              if (codePoint < 42192) {
                return 40960 <= codePoint && codePoint < 42125;
              }
              if (codePoint < 42512) {
                return 42192 <= codePoint && codePoint < 42509;
              }

              return 42512 <= codePoint && codePoint < 42540;
            }
            if (codePoint < 43047) {
              if (codePoint < 42889) {
                if (codePoint < 42656) {
                  if (codePoint < 42624) {
                    return 42560 <= codePoint && codePoint < 42607;
                  }

                  return 42624 <= codePoint && codePoint < 42654;
                }
                if (codePoint < 42738) {
                  return 42656 <= codePoint && codePoint < 42736;
                }
                if (codePoint < 42786) {
                  return 42738 <= codePoint && codePoint < 42744;
                }

                return 42786 <= codePoint && codePoint < 42888;
              }
              if (codePoint < 43011) {
                if (codePoint < 42946) {
                  return 42889 <= codePoint && codePoint < 42944;
                }
                if (codePoint < 42997) {
                  return 42946 <= codePoint && codePoint < 42955;
                }

                return 42997 <= codePoint && codePoint < 43010;
              }
              if (codePoint < 43015) {
                return 43011 <= codePoint && codePoint < 43014;
              }
              if (codePoint < 43020) {
                return 43015 <= codePoint && codePoint < 43019;
              }

              return 43020 <= codePoint && codePoint < 43045;
            }
            if (codePoint < 43250) {
              if (codePoint < 43072) {
                if (codePoint < 43056) {
                  return codePoint == 43047;
                }

                return 43056 <= codePoint && codePoint < 43064;
              }
              if (codePoint < 43136) {
                return 43072 <= codePoint && codePoint < 43124;
              }
              if (codePoint < 43214) {
                return 43136 <= codePoint && codePoint < 43204;
              }

              return 43214 <= codePoint && codePoint < 43226;
            }
            if (codePoint < 43346) {
              if (codePoint < 43264) {
                return 43250 <= codePoint && codePoint < 43263;
              }
              if (codePoint < 43310) {
                return 43264 <= codePoint && codePoint < 43302;
              }

              return 43310 <= codePoint && codePoint < 43335;
            }
            if (codePoint < 43359) {
              return 43346 <= codePoint && codePoint < 43348;
            }
            if (codePoint < 43395) {
              return 43359 <= codePoint && codePoint < 43389;
            }

            return 43395 <= codePoint && codePoint < 43443;
          }
          if (codePoint < 43777) {
            if (codePoint < 43597) {
              if (codePoint < 43494) {
                if (codePoint < 43454) {
                  if (codePoint < 43450) {
                    return 43444 <= codePoint && codePoint < 43446;
                  }

                  return 43450 <= codePoint && codePoint < 43452;
                }
                if (codePoint < 43471) {
                  return 43454 <= codePoint && codePoint < 43470;
                }
                if (codePoint < 43486) {
                  return 43471 <= codePoint && codePoint < 43482;
                }

                return 43486 <= codePoint && codePoint < 43493;
              }
              if (codePoint < 43571) {
                if (codePoint < 43520) {
                  return 43494 <= codePoint && codePoint < 43519;
                }
                if (codePoint < 43567) {
                  return 43520 <= codePoint && codePoint < 43561;
                }

                return 43567 <= codePoint && codePoint < 43569;
              }
              if (codePoint < 43584) {
                return 43571 <= codePoint && codePoint < 43573;
              }
              if (codePoint < 43588) {
                return 43584 <= codePoint && codePoint < 43587;
              }

              return 43588 <= codePoint && codePoint < 43596;
            }
            if (codePoint < 43701) {
              if (codePoint < 43612) {
                if (codePoint < 43600) {
                  return codePoint == 43597;
                }

                return 43600 <= codePoint && codePoint < 43610;
              }
              if (codePoint < 43645) {
                return 43612 <= codePoint && codePoint < 43644;
              }
              if (codePoint < 43697) {
                return 43645 <= codePoint && codePoint < 43696;
              }

              return codePoint == 43697;
            }
            if (codePoint < 43714) {
              if (codePoint < 43705) {
                return 43701 <= codePoint && codePoint < 43703;
              }
              if (codePoint < 43712) {
                return 43705 <= codePoint && codePoint < 43710;
              }

              return codePoint == 43712;
            }
            if (codePoint < 43739) {
              return codePoint == 43714;
            }
            if (codePoint < 43758) {
              return 43739 <= codePoint && codePoint < 43756;
            }

            return 43758 <= codePoint && codePoint < 43766;
          }
          if (codePoint < 55216) {
            if (codePoint < 43824) {
              if (codePoint < 43793) {
                if (codePoint < 43785) {
                  return 43777 <= codePoint && codePoint < 43783;
                }

                return 43785 <= codePoint && codePoint < 43791;
              }
              if (codePoint < 43808) {
                return 43793 <= codePoint && codePoint < 43799;
              }
              if (codePoint < 43816) {
                return 43808 <= codePoint && codePoint < 43815;
              }

              return 43816 <= codePoint && codePoint < 43823;
            }
            if (codePoint < 44009) {
              if (codePoint < 43888) {
                return 43824 <= codePoint && codePoint < 43882;
              }
              if (codePoint < 44006) {
                return 43888 <= codePoint && codePoint < 44005;
              }

              return 44006 <= codePoint && codePoint < 44008;
            }
            if (codePoint < 44016) {
              return 44009 <= codePoint && codePoint < 44013;
            }
            if (codePoint < 44032) {
              return 44016 <= codePoint && codePoint < 44026;
            }

            // One leaf accepts all 11172 values from 44032 to 55203. The next two leaves take
            // 55216 to 55238 and 55243 to 55291, leaving 55204 to 55215 and 55239 to 55242 false.
            return 44032 <= codePoint && codePoint < 55204;
          }
          if (codePoint < 64275) {
            if (codePoint < 55296) {
              if (codePoint < 55243) {
                return 55216 <= codePoint && codePoint < 55239;
              }

              return 55243 <= codePoint && codePoint < 55292;
            }
            // 55296 through 64109 (0xD800 through 0xFA6D) form a single leaf, so the surrogate
            // values in that span also return true when passed as an int. 64110 and 64111 fall
            // between this leaf and the one for 64112 to 64217.
            if (codePoint < 64112) {
              return 55296 <= codePoint && codePoint < 64110;
            }
            if (codePoint < 64256) {
              return 64112 <= codePoint && codePoint < 64218;
            }

            return 64256 <= codePoint && codePoint < 64263;
          }
          // 65313 to 65338 and 65345 to 65370 are the ASCII letter ranges 65 to 90 and 97 to 122
          // shifted by 65248. The values in between, 65339 to 65344 and 65371 to 65381, return
          // false here and are accepted by isOtherNeutral, just as 91 to 96 and 123 to 126 are.
          if (codePoint < 65382) {
            if (codePoint < 65313) {
              return 64275 <= codePoint && codePoint < 64280;
            }
            if (codePoint < 65345) {
              return 65313 <= codePoint && codePoint < 65339;
            }

            return 65345 <= codePoint && codePoint < 65371;
          }
          // 65382 to 65470 pass as one leaf, then short runs 65474 to 65479, 65482 to 65487, 65490
          // to 65495 and 65498 to 65500. 65471 to 65473, 65480, 65481, 65488, 65489, 65496 and
          // 65497 return false at the leaf to their left.
          if (codePoint < 65474) {
            return 65382 <= codePoint && codePoint < 65471;
          }
          if (codePoint < 65482) {
            return 65474 <= codePoint && codePoint < 65480;
          }

          return 65482 <= codePoint && codePoint < 65488;
        }
        // 65490 to 70842: values below 69932 stay in this branch, and the rest go to the test
        // against 70402.
        if (codePoint < 69932) {
          if (codePoint < 66504) {
            if (codePoint < 65799) {
              if (codePoint < 65596) {
                // 65536 is the first value past the 16-bit range. It reaches this test with no at
                // 12344, yes at 70843, no at 65490, and yes at 69932, 66504, 65799 and 65596; no
                // here then sends it to the leaf 65536 to 65547. A single char can never exceed
                // 65535, so only full code points, not lone chars, reach these branches.
                if (codePoint < 65536) {
                  if (codePoint < 65498) {
                    return 65490 <= codePoint && codePoint < 65496;
                  }

                  return 65498 <= codePoint && codePoint < 65501;
                }
                if (codePoint < 65549) {
                  return 65536 <= codePoint && codePoint < 65548;
                }
                if (codePoint < 65576) {
                  return 65549 <= codePoint && codePoint < 65575;
                }

                return 65576 <= codePoint && codePoint < 65595;
              }
              if (codePoint < 65664) {
                if (codePoint < 65599) {
                  return 65596 <= codePoint && codePoint < 65598;
                }
                if (codePoint < 65616) {
                  return 65599 <= codePoint && codePoint < 65614;
                }

                return 65616 <= codePoint && codePoint < 65630;
              }
              if (codePoint < 65792) {
                return 65664 <= codePoint && codePoint < 65787;
              }
              if (codePoint < 65794) {
                return codePoint == 65792;
              }

              return codePoint == 65794;
            }
            if (codePoint < 66208) {
              if (codePoint < 65933) {
                if (codePoint < 65847) {
                  return 65799 <= codePoint && codePoint < 65844;
                }

                return 65847 <= codePoint && codePoint < 65856;
              }
              if (codePoint < 66000) {
                return 65933 <= codePoint && codePoint < 65935;
              }
              if (codePoint < 66176) {
                return 66000 <= codePoint && codePoint < 66045;
              }

              return 66176 <= codePoint && codePoint < 66205;
            }
            if (codePoint < 66384) {
              if (codePoint < 66304) {
                return 66208 <= codePoint && codePoint < 66257;
              }
              if (codePoint < 66349) {
                return 66304 <= codePoint && codePoint < 66340;
              }

              return 66349 <= codePoint && codePoint < 66379;
            }
            if (codePoint < 66432) {
              return 66384 <= codePoint && codePoint < 66422;
            }
            if (codePoint < 66463) {
              return 66432 <= codePoint && codePoint < 66462;
            }

            return 66463 <= codePoint && codePoint < 66500;
          }
          if (codePoint < 69632) {
            if (codePoint < 66816) {
              if (codePoint < 66720) {
                if (codePoint < 66560) {
                  return 66504 <= codePoint && codePoint < 66518;
                }

                return 66560 <= codePoint && codePoint < 66718;
              }
              if (codePoint < 66736) {
                return 66720 <= codePoint && codePoint < 66730;
              }
              if (codePoint < 66776) {
                return 66736 <= codePoint && codePoint < 66772;
              }

              return 66776 <= codePoint && codePoint < 66812;
            }
            if (codePoint < 67072) {
              if (codePoint < 66864) {
                return 66816 <= codePoint && codePoint < 66856;
              }
              if (codePoint < 66927) {
                return 66864 <= codePoint && codePoint < 66916;
              }

              return codePoint == 66927;
            }
            if (codePoint < 67392) {
              return 67072 <= codePoint && codePoint < 67383;
            }
            if (codePoint < 67424) {
              return 67392 <= codePoint && codePoint < 67414;
            }

            return 67424 <= codePoint && codePoint < 67432;
          }
          if (codePoint < 69815) {
            if (codePoint < 69703) {
              if (codePoint < 69634) {
                return codePoint == 69632;
              }

              return 69634 <= codePoint && codePoint < 69688;
            }
            if (codePoint < 69734) {
              return 69703 <= codePoint && codePoint < 69710;
            }
            if (codePoint < 69762) {
              return 69734 <= codePoint && codePoint < 69744;
            }

            return 69762 <= codePoint && codePoint < 69811;
          }
          if (codePoint < 69840) {
            if (codePoint < 69819) {
              return 69815 <= codePoint && codePoint < 69817;
            }
            if (codePoint < 69837) {
              return 69819 <= codePoint && codePoint < 69826;
            }

            return codePoint == 69837;
          }
          if (codePoint < 69872) {
            return 69840 <= codePoint && codePoint < 69865;
          }
          if (codePoint < 69891) {
            return 69872 <= codePoint && codePoint < 69882;
          }

          return 69891 <= codePoint && codePoint < 69927;
        }
        if (codePoint < 70402) {
          if (codePoint < 70194) {
            if (codePoint < 70079) {
              if (codePoint < 69968) {
                if (codePoint < 69942) {
                  return codePoint == 69932;
                }

                return 69942 <= codePoint && codePoint < 69960;
              }
              if (codePoint < 70004) {
                return 69968 <= codePoint && codePoint < 70003;
              }
              if (codePoint < 70018) {
                return 70004 <= codePoint && codePoint < 70007;
              }

              return 70018 <= codePoint && codePoint < 70070;
            }
            if (codePoint < 70113) {
              if (codePoint < 70093) {
                return 70079 <= codePoint && codePoint < 70089;
              }
              if (codePoint < 70096) {
                return 70093 <= codePoint && codePoint < 70095;
              }

              return 70096 <= codePoint && codePoint < 70112;
            }
            if (codePoint < 70144) {
              return 70113 <= codePoint && codePoint < 70133;
            }
            if (codePoint < 70163) {
              return 70144 <= codePoint && codePoint < 70162;
            }

            return 70163 <= codePoint && codePoint < 70191;
          }
          if (codePoint < 70282) {
            if (codePoint < 70200) {
              if (codePoint < 70197) {
                return 70194 <= codePoint && codePoint < 70196;
              }

              return codePoint == 70197;
            }
            if (codePoint < 70272) {
              return 70200 <= codePoint && codePoint < 70206;
            }
            if (codePoint < 70280) {
              return 70272 <= codePoint && codePoint < 70279;
            }

            return codePoint == 70280;
          }
          if (codePoint < 70320) {
            if (codePoint < 70287) {
              return 70282 <= codePoint && codePoint < 70286;
            }
            if (codePoint < 70303) {
              return 70287 <= codePoint && codePoint < 70302;
            }

            return 70303 <= codePoint && codePoint < 70314;
          }
          if (codePoint < 70368) {
            return 70320 <= codePoint && codePoint < 70367;
          }
          if (codePoint < 70384) {
            return 70368 <= codePoint && codePoint < 70371;
          }

          return 70384 <= codePoint && codePoint < 70394;
        }
        if (codePoint < 70480) {
          if (codePoint < 70450) {
            if (codePoint < 70415) {
              if (codePoint < 70405) {
                return 70402 <= codePoint && codePoint < 70404;
              }

              return 70405 <= codePoint && codePoint < 70413;
            }
            if (codePoint < 70419) {
              return 70415 <= codePoint && codePoint < 70417;
            }
            if (codePoint < 70442) {
              return 70419 <= codePoint && codePoint < 70441;
            }

            return 70442 <= codePoint && codePoint < 70449;
          }
          if (codePoint < 70465) {
            if (codePoint < 70453) {
              return 70450 <= codePoint && codePoint < 70452;
            }
            if (codePoint < 70461) {
              return 70453 <= codePoint && codePoint < 70458;
            }

            return 70461 <= codePoint && codePoint < 70464;
          }
          if (codePoint < 70471) {
            return 70465 <= codePoint && codePoint < 70469;
          }
          if (codePoint < 70475) {
            return 70471 <= codePoint && codePoint < 70473;
          }

          return 70475 <= codePoint && codePoint < 70478;
        }
        if (codePoint < 70725) {
          if (codePoint < 70493) {
            if (codePoint < 70487) {
              return codePoint == 70480;
            }

            return codePoint == 70487;
          }
          if (codePoint < 70656) {
            return 70493 <= codePoint && codePoint < 70500;
          }
          if (codePoint < 70720) {
            return 70656 <= codePoint && codePoint < 70712;
          }

          return 70720 <= codePoint && codePoint < 70722;
        }
        if (codePoint < 70751) {
          if (codePoint < 70727) {
            return codePoint == 70725;
          }
          if (codePoint < 70749) {
            return 70727 <= codePoint && codePoint < 70748;
          }

          return codePoint == 70749;
        }
        if (codePoint < 70784) {
          return 70751 <= codePoint && codePoint < 70754;
        }
        if (codePoint < 70841) {
          return 70784 <= codePoint && codePoint < 70835;
        }

        return codePoint == 70841;
      }
      // From 70843 upward the remaining ranges hang off a chain of tests on 92917, 119997, 123136,
      // 127552, 178208, 196608, 983040 and 1048576. Each test branches into its own subtree and
      // passes larger values to the next.
      if (codePoint < 92917) {
        if (codePoint < 72249) {
          if (codePoint < 71472) {
            if (codePoint < 71233) {
              if (codePoint < 71096) {
                if (codePoint < 70852) {
                  if (codePoint < 70849) {
                    return 70843 <= codePoint && codePoint < 70847;
                  }

                  return codePoint == 70849;
                }
                if (codePoint < 70864) {
                  return 70852 <= codePoint && codePoint < 70856;
                }
                if (codePoint < 71040) {
                  return 70864 <= codePoint && codePoint < 70874;
                }

                return 71040 <= codePoint && codePoint < 71090;
              }
              if (codePoint < 71168) {
                if (codePoint < 71102) {
                  return 71096 <= codePoint && codePoint < 71100;
                }
                if (codePoint < 71105) {
                  return codePoint == 71102;
                }

                return 71105 <= codePoint && codePoint < 71132;
              }
              if (codePoint < 71227) {
                return 71168 <= codePoint && codePoint < 71219;
              }
              if (codePoint < 71230) {
                return 71227 <= codePoint && codePoint < 71229;
              }

              return codePoint == 71230;
            }
            if (codePoint < 71350) {
              if (codePoint < 71296) {
                if (codePoint < 71248) {
                  return 71233 <= codePoint && codePoint < 71237;
                }

                return 71248 <= codePoint && codePoint < 71258;
              }
              if (codePoint < 71340) {
                return 71296 <= codePoint && codePoint < 71339;
              }
              if (codePoint < 71342) {
                return codePoint == 71340;
              }

              return 71342 <= codePoint && codePoint < 71344;
            }
            if (codePoint < 71424) {
              if (codePoint < 71352) {
                return codePoint == 71350;
              }
              if (codePoint < 71360) {
                return codePoint == 71352;
              }

              return 71360 <= codePoint && codePoint < 71370;
            }
            if (codePoint < 71456) {
              return 71424 <= codePoint && codePoint < 71451;
            }
            if (codePoint < 71462) {
              return 71456 <= codePoint && codePoint < 71458;
            }

            return codePoint == 71462;
          }
          if (codePoint < 71997) {
            if (codePoint < 71935) {
              if (codePoint < 71736) {
                if (codePoint < 71680) {
                  return 71472 <= codePoint && codePoint < 71488;
                }

                return 71680 <= codePoint && codePoint < 71727;
              }
              if (codePoint < 71739) {
                return codePoint == 71736;
              }
              if (codePoint < 71840) {
                return codePoint == 71739;
              }

              return 71840 <= codePoint && codePoint < 71923;
            }
            if (codePoint < 71957) {
              if (codePoint < 71945) {
                return 71935 <= codePoint && codePoint < 71943;
              }
              if (codePoint < 71948) {
                return codePoint == 71945;
              }

              return 71948 <= codePoint && codePoint < 71956;
            }
            if (codePoint < 71960) {
              return 71957 <= codePoint && codePoint < 71959;
            }
            if (codePoint < 71991) {
              return 71960 <= codePoint && codePoint < 71990;
            }

            return 71991 <= codePoint && codePoint < 71993;
          }
          if (codePoint < 72106) {
            if (codePoint < 72004) {
              if (codePoint < 71999) {
                return codePoint == 71997;
              }

              return 71999 <= codePoint && codePoint < 72003;
            }
            if (codePoint < 72016) {
              return 72004 <= codePoint && codePoint < 72007;
            }
            if (codePoint < 72096) {
              return 72016 <= codePoint && codePoint < 72026;
            }

            return 72096 <= codePoint && codePoint < 72104;
          }
          if (codePoint < 72192) {
            if (codePoint < 72156) {
              return 72106 <= codePoint && codePoint < 72148;
            }
            if (codePoint < 72161) {
              return 72156 <= codePoint && codePoint < 72160;
            }

            return 72161 <= codePoint && codePoint < 72165;
          }
          if (codePoint < 72199) {
            return codePoint == 72192;
          }
          if (codePoint < 72203) {
            return 72199 <= codePoint && codePoint < 72201;
          }

          return 72203 <= codePoint && codePoint < 72243;
        }
        if (codePoint < 73063) {
          if (codePoint < 72784) {
            if (codePoint < 72343) {
              if (codePoint < 72272) {
                if (codePoint < 72255) {
                  return 72249 <= codePoint && codePoint < 72251;
                }

                return 72255 <= codePoint && codePoint < 72263;
              }
              if (codePoint < 72279) {
                return codePoint == 72272;
              }
              if (codePoint < 72284) {
                return 72279 <= codePoint && codePoint < 72281;
              }

              return 72284 <= codePoint && codePoint < 72330;
            }
            if (codePoint < 72704) {
              if (codePoint < 72346) {
                return codePoint == 72343;
              }
              if (codePoint < 72384) {
                return 72346 <= codePoint && codePoint < 72355;
              }

              return 72384 <= codePoint && codePoint < 72441;
            }
            if (codePoint < 72714) {
              return 72704 <= codePoint && codePoint < 72713;
            }
            if (codePoint < 72766) {
              return 72714 <= codePoint && codePoint < 72752;
            }

            return 72766 <= codePoint && codePoint < 72774;
          }
          if (codePoint < 72960) {
            if (codePoint < 72873) {
              if (codePoint < 72816) {
                return 72784 <= codePoint && codePoint < 72813;
              }

              return 72816 <= codePoint && codePoint < 72848;
            }
            if (codePoint < 72881) {
              return codePoint == 72873;
            }
            if (codePoint < 72884) {
              return codePoint == 72881;
            }

            return codePoint == 72884;
          }
          if (codePoint < 73030) {
            if (codePoint < 72968) {
              return 72960 <= codePoint && codePoint < 72967;
            }
            if (codePoint < 72971) {
              return 72968 <= codePoint && codePoint < 72970;
            }

            return 72971 <= codePoint && codePoint < 73009;
          }
          if (codePoint < 73040) {
            return codePoint == 73030;
          }
          if (codePoint < 73056) {
            return 73040 <= codePoint && codePoint < 73050;
          }

          return 73056 <= codePoint && codePoint < 73062;
        }
        if (codePoint < 74752) {
          if (codePoint < 73120) {
            if (codePoint < 73107) {
              if (codePoint < 73066) {
                return 73063 <= codePoint && codePoint < 73065;
              }

              return 73066 <= codePoint && codePoint < 73103;
            }
            if (codePoint < 73110) {
              return 73107 <= codePoint && codePoint < 73109;
            }
            if (codePoint < 73112) {
              return codePoint == 73110;
            }

            return codePoint == 73112;
          }
          if (codePoint < 73648) {
            if (codePoint < 73440) {
              return 73120 <= codePoint && codePoint < 73130;
            }
            if (codePoint < 73461) {
              return 73440 <= codePoint && codePoint < 73459;
            }

            return 73461 <= codePoint && codePoint < 73465;
          }
          if (codePoint < 73664) {
            return codePoint == 73648;
          }
          if (codePoint < 73727) {
            return 73664 <= codePoint && codePoint < 73685;
          }

          return 73727 <= codePoint && codePoint < 74650;
        }
        if (codePoint < 82944) {
          if (codePoint < 74880) {
            if (codePoint < 74864) {
              return 74752 <= codePoint && codePoint < 74863;
            }

            return 74864 <= codePoint && codePoint < 74869;
          }
          if (codePoint < 77824) {
            return 74880 <= codePoint && codePoint < 75076;
          }
          if (codePoint < 78896) {
            return 77824 <= codePoint && codePoint < 78895;
          }

          return 78896 <= codePoint && codePoint < 78905;
        }
        if (codePoint < 92768) {
          if (codePoint < 92160) {
            return 82944 <= codePoint && codePoint < 83527;
          }
          if (codePoint < 92736) {
            return 92160 <= codePoint && codePoint < 92729;
          }

          return 92736 <= codePoint && codePoint < 92767;
        }
        if (codePoint < 92782) {
          return 92768 <= codePoint && codePoint < 92778;
        }
        if (codePoint < 92880) {
          return 92782 <= codePoint && codePoint < 92784;
        }

        return 92880 <= codePoint && codePoint < 92910;
      }
      if (codePoint < 119997) {
        if (codePoint < 113776) {
          if (codePoint < 94176) {
            if (codePoint < 93027) {
              if (codePoint < 92983) {
                if (codePoint < 92928) {
                  return codePoint == 92917;
                }

                return 92928 <= codePoint && codePoint < 92976;
              }
              if (codePoint < 93008) {
                return 92983 <= codePoint && codePoint < 92998;
              }
              if (codePoint < 93019) {
                return 93008 <= codePoint && codePoint < 93018;
              }

              return 93019 <= codePoint && codePoint < 93026;
            }
            if (codePoint < 93952) {
              if (codePoint < 93053) {
                return 93027 <= codePoint && codePoint < 93048;
              }
              if (codePoint < 93760) {
                return 93053 <= codePoint && codePoint < 93072;
              }

              return 93760 <= codePoint && codePoint < 93851;
            }
            if (codePoint < 94032) {
              return 93952 <= codePoint && codePoint < 94027;
            }
            if (codePoint < 94099) {
              return 94032 <= codePoint && codePoint < 94088;
            }

            return 94099 <= codePoint && codePoint < 94112;
          }
          // 94176, 94177 and 94179 pass. 94178 between them fails the leaf 94176 to 94177 and is
          // accepted by isOtherNeutral, and 94180 goes to isNonSpacingMark, before 94192 and 94193
          // pass at the next leaf.
          if (codePoint < 101632) {
            if (codePoint < 94192) {
              if (codePoint < 94179) {
                return 94176 <= codePoint && codePoint < 94178;
              }

              return codePoint == 94179;
            }
            if (codePoint < 94208) {
              return 94192 <= codePoint && codePoint < 94194;
            }
            if (codePoint < 100352) {
              return 94208 <= codePoint && codePoint < 100344;
            }

            return 100352 <= codePoint && codePoint < 101590;
          }
          if (codePoint < 110948) {
            if (codePoint < 110592) {
              return 101632 <= codePoint && codePoint < 101641;
            }
            if (codePoint < 110928) {
              return 110592 <= codePoint && codePoint < 110879;
            }

            return 110928 <= codePoint && codePoint < 110931;
          }
          if (codePoint < 110960) {
            return 110948 <= codePoint && codePoint < 110952;
          }
          if (codePoint < 113664) {
            return 110960 <= codePoint && codePoint < 111356;
          }

          return 113664 <= codePoint && codePoint < 113771;
        }
        if (codePoint < 119214) {
          if (codePoint < 118784) {
            if (codePoint < 113808) {
              if (codePoint < 113792) {
                return 113776 <= codePoint && codePoint < 113789;
              }

              return 113792 <= codePoint && codePoint < 113801;
            }
            // 113808 to 113817, 113820 and 113823 pass. 113821 and 113822 between the two
            // equalities belong to isNonSpacingMark, and 113824 to 113827, just past this subtree,
            // belong to the boundary-neutral test in case 2.
            if (codePoint < 113820) {
              return 113808 <= codePoint && codePoint < 113818;
            }
            if (codePoint < 113823) {
              return codePoint == 113820;
            }

            return codePoint == 113823;
          }
          if (codePoint < 119146) {
            if (codePoint < 119040) {
              return 118784 <= codePoint && codePoint < 119030;
            }
            if (codePoint < 119081) {
              return 119040 <= codePoint && codePoint < 119079;
            }

            return 119081 <= codePoint && codePoint < 119143;
          }
          if (codePoint < 119171) {
            return 119146 <= codePoint && codePoint < 119155;
          }
          if (codePoint < 119180) {
            return 119171 <= codePoint && codePoint < 119173;
          }

          return 119180 <= codePoint && codePoint < 119210;
        }
        if (codePoint < 119966) {
          if (codePoint < 119648) {
            if (codePoint < 119520) {
              return 119214 <= codePoint && codePoint < 119273;
            }

            return 119520 <= codePoint && codePoint < 119540;
          }
          if (codePoint < 119808) {
            return 119648 <= codePoint && codePoint < 119673;
          }
          if (codePoint < 119894) {
            return 119808 <= codePoint && codePoint < 119893;
          }

          return 119894 <= codePoint && codePoint < 119965;
        }
        // 119966, 119967, 119970, 119973, 119974, 119977 to 119980, 119982 to 119993 and 119995
        // pass. Single or paired gaps such as 119968, 119969, 119971, 119972, 119981, 119994 and
        // 119996 return false.
        if (codePoint < 119977) {
          if (codePoint < 119970) {
            return 119966 <= codePoint && codePoint < 119968;
          }
          if (codePoint < 119973) {
            return codePoint == 119970;
          }

          return 119973 <= codePoint && codePoint < 119975;
        }
        if (codePoint < 119982) {
          return 119977 <= codePoint && codePoint < 119981;
        }
        if (codePoint < 119995) {
          return 119982 <= codePoint && codePoint < 119994;
        }

        return codePoint == 119995;
      }
      if (codePoint < 123136) {
        if (codePoint < 120488) {
          if (codePoint < 120094) {
            if (codePoint < 120071) {
              if (codePoint < 120005) {
                return 119997 <= codePoint && codePoint < 120004;
              }

              return 120005 <= codePoint && codePoint < 120070;
            }
            if (codePoint < 120077) {
              return 120071 <= codePoint && codePoint < 120075;
            }
            if (codePoint < 120086) {
              return 120077 <= codePoint && codePoint < 120085;
            }

            return 120086 <= codePoint && codePoint < 120093;
          }
          if (codePoint < 120134) {
            if (codePoint < 120123) {
              return 120094 <= codePoint && codePoint < 120122;
            }
            if (codePoint < 120128) {
              return 120123 <= codePoint && codePoint < 120127;
            }

            return 120128 <= codePoint && codePoint < 120133;
          }
          if (codePoint < 120138) {
            return codePoint == 120134;
          }
          if (codePoint < 120146) {
            return 120138 <= codePoint && codePoint < 120145;
          }

          return 120146 <= codePoint && codePoint < 120486;
        }
        if (codePoint < 120772) {
          if (codePoint < 120598) {
            if (codePoint < 120540) {
              return 120488 <= codePoint && codePoint < 120539;
            }

            return 120540 <= codePoint && codePoint < 120597;
          }
          if (codePoint < 120656) {
            return 120598 <= codePoint && codePoint < 120655;
          }
          if (codePoint < 120714) {
            return 120656 <= codePoint && codePoint < 120713;
          }

          return 120714 <= codePoint && codePoint < 120771;
        }
        // 121399 to 121402, 121453 to 121460, 121462 to 121475 and 121477 to 121483 pass. They
        // alternate with isNonSpacingMark's 121403 to 121452, 121461 and 121476, so every value
        // from 121399 to 121483 belongs to one of the two methods.
        if (codePoint < 121453) {
          if (codePoint < 120832) {
            return 120772 <= codePoint && codePoint < 120780;
          }
          if (codePoint < 121399) {
            return 120832 <= codePoint && codePoint < 121344;
          }

          return 121399 <= codePoint && codePoint < 121403;
        }
        if (codePoint < 121462) {
          return 121453 <= codePoint && codePoint < 121461;
        }
        if (codePoint < 121477) {
          return 121462 <= codePoint && codePoint < 121476;
        }

        return 121477 <= codePoint && codePoint < 121484;
      }
      if (codePoint < 127552) {
        if (codePoint < 123632) {
          if (codePoint < 123200) {
            if (codePoint < 123191) {
              return 123136 <= codePoint && codePoint < 123181;
            }

            return 123191 <= codePoint && codePoint < 123198;
          }
          if (codePoint < 123214) {
            return 123200 <= codePoint && codePoint < 123210;
          }
          if (codePoint < 123584) {
            return 123214 <= codePoint && codePoint < 123216;
          }

          return 123584 <= codePoint && codePoint < 123628;
        }
        if (codePoint < 127344) {
          if (codePoint < 127248) {
            return 123632 <= codePoint && codePoint < 123642;
          }
          if (codePoint < 127280) {
            return 127248 <= codePoint && codePoint < 127279;
          }

          return 127280 <= codePoint && codePoint < 127338;
        }
        if (codePoint < 127462) {
          return 127344 <= codePoint && codePoint < 127405;
        }
        if (codePoint < 127504) {
          return 127462 <= codePoint && codePoint < 127491;
        }

        return 127504 <= codePoint && codePoint < 127548;
      }
      if (codePoint < 178208) {
        if (codePoint < 131072) {
          if (codePoint < 127568) {
            return 127552 <= codePoint && codePoint < 127561;
          }

          return 127568 <= codePoint && codePoint < 127570;
        }
        // Trace for 131072: no at 12344, 70843, 92917, 119997, 123136 and 127552, yes at 178208,
        // no at 131072, yes here, and the leaf 131072 to 173789 accepts it. 173790 to 173823
        // return false, and 173824 starts the next leaf.
        if (codePoint < 173824) {
          return 131072 <= codePoint && codePoint < 173790;
        }
        if (codePoint < 177984) {
          return 173824 <= codePoint && codePoint < 177973;
        }

        return 177984 <= codePoint && codePoint < 178206;
      }
      if (codePoint < 196608) {
        if (codePoint < 183984) {
          return 178208 <= codePoint && codePoint < 183970;
        }
        if (codePoint < 194560) {
          return 183984 <= codePoint && codePoint < 191457;
        }

        return 194560 <= codePoint && codePoint < 195102;
      }
      // 196608 to 201546 pass. Everything from 201547 up to 983039 is rejected by this single
      // leaf, the longest stretch of false answers inside the guard.
      if (codePoint < 983040) {
        return 196608 <= codePoint && codePoint < 201547;
      }
      // 983040 to 1048573 pass, and the two values 1048574 and 1048575 fail.
      if (codePoint < 1048576) {
        return 983040 <= codePoint && codePoint < 1048574;
      }
      // Written as an if rather than a return, so a value that failed it would drop to the final
      // false. Given the guard, every value reaching this point lies between 1048576 and 1114109
      // and so passes.
      if (1048576 <= codePoint && codePoint < 1114110) {
        return true;
      }
    }
    // Reached only when the guard fails: below 65 or above 1114109, including negative ints and
    // 1114110 and 1114111.
    return false;
  }

  /**
   * Implements index 12 with the same pivot-tree layout as isLeftToRight: pivots equal the lower
   * bound of the next range, and leaves test one half-open range or one value. Many of its leaves
   * fill gaps that isLeftToRight leaves, as the traces below show, so a boundary moved in one
   * method is worth checking against the other.
   */
  private final boolean isNonSpacingMark(int codePoint) {
    // Rejects everything below 768 or above 917999; the inclusive 917999 matches the exclusive
    // 918000 of the last test. Every value from 0 to 767, which includes all of ASCII, therefore
    // returns false at the final return.
    if (768 <= codePoint && 917999 >= codePoint) {

      // 8400 splits the tree: 768 to 8399 descend here, and from 8400 the search continues at the
      // test against 70712.
      if (codePoint < 8400) {
        // Below 3530 the search stays here; 3530 to 8399 go on at the test against 6155.
        if (codePoint < 3530) {
          if (codePoint < 2625) {
            if (codePoint < 2075) {
              if (codePoint < 1750) {
                if (codePoint < 1476) {
                  if (codePoint < 1425) {
                    if (codePoint < 1155) {
                      // Trace for 768: yes at every pivot from 8400 down to 1155, and this leaf
                      // accepts 768 to 879. 880 fails the leaf's bound and is accepted by
                      // isLeftToRight instead.
                      return 768 <= codePoint && codePoint < 880;
                    }

                    return 1155 <= codePoint && codePoint < 1162;
                  }
                  // 1425 to 1479 alternate with the right-to-left test in case 17. 1425 to 1469,
                  // 1471, 1473, 1474, 1476, 1477 and 1479 pass here. The values between them,
                  // 1470, 1472, 1475 and 1478, are exactly the single values case 17 accepts at
                  // the start of its chain.
                  if (codePoint < 1471) {
                    return 1425 <= codePoint && codePoint < 1470;
                  }
                  if (codePoint < 1473) {
                    return codePoint == 1471;
                  }

                  return 1473 <= codePoint && codePoint < 1475;
                }
                if (codePoint < 1552) {
                  if (codePoint < 1479) {
                    return 1476 <= codePoint && codePoint < 1478;
                  }

                  return codePoint == 1479;
                }
                // 1552 to 1562, 1611 to 1631 and 1648 pass. Around them, matches gives 1645 to
                // 1647 and 1649 to index 0, 1632 to 1641, 1643 and 1644 to index 1, and 1642 to
                // the terminator test, so each value from 1611 to 1649 lands in one of those four
                // tests.
                if (codePoint < 1611) {
                  return 1552 <= codePoint && codePoint < 1563;
                }
                if (codePoint < 1648) {
                  return 1611 <= codePoint && codePoint < 1632;
                }

                return codePoint == 1648;
              }
              if (codePoint < 1840) {
                // 1750 to 1785 show the interleaving at its densest. Marks 1750 to 1756 pass here,
                // 1757 belongs to index 1 and 1758 to isOtherNeutral, then marks 1759 to 1764
                // pass. 1765 and 1766 belong to index 0, marks 1767 and 1768 pass, 1769 is
                // other-neutral and marks 1770 to 1773 pass. 1774 and 1775 belong to index 0, and
                // 1776 to 1785 are European numbers.
                if (codePoint < 1767) {
                  if (codePoint < 1759) {
                    return 1750 <= codePoint && codePoint < 1757;
                  }

                  return 1759 <= codePoint && codePoint < 1765;
                }
                if (codePoint < 1770) {
                  return 1767 <= codePoint && codePoint < 1769;
                }
                if (codePoint < 1809) {
                  return 1770 <= codePoint && codePoint < 1774;
                }

                return codePoint == 1809;
              }
              if (codePoint < 2027) {
                if (codePoint < 1958) {
                  return 1840 <= codePoint && codePoint < 1867;
                }

                return 1958 <= codePoint && codePoint < 1969;
              }
              // 2027 to 2035 and 2045 pass here, then 2070 to 2073. The values in between, 2036,
              // 2037, 2042 and 2046 to 2069, are accepted by the right-to-left test in matches,
              // and 2038 to 2041 by isOtherNeutral.
              if (codePoint < 2045) {
                return 2027 <= codePoint && codePoint < 2036;
              }
              if (codePoint < 2070) {
                return codePoint == 2045;
              }

              return 2070 <= codePoint && codePoint < 2074;
            }
            // 2075 to 2384. 2075 to 2083, 2085 to 2087 and 2089 to 2093 pass and alternate with
            // the single right-to-left values 2084 and 2088 that case 17 accepts.
            if (codePoint < 2385) {
              if (codePoint < 2275) {
                if (codePoint < 2089) {
                  if (codePoint < 2085) {
                    return 2075 <= codePoint && codePoint < 2084;
                  }

                  return 2085 <= codePoint && codePoint < 2088;
                }
                if (codePoint < 2137) {
                  return 2089 <= codePoint && codePoint < 2094;
                }
                if (codePoint < 2259) {
                  return 2137 <= codePoint && codePoint < 2140;
                }

                return 2259 <= codePoint && codePoint < 2274;
              }
              if (codePoint < 2364) {
                if (codePoint < 2362) {
                  return 2275 <= codePoint && codePoint < 2307;
                }

                return codePoint == 2362;
              }
              if (codePoint < 2369) {
                return codePoint == 2364;
              }
              if (codePoint < 2381) {
                return 2369 <= codePoint && codePoint < 2377;
              }

              return codePoint == 2381;
            }
            if (codePoint < 2509) {
              if (codePoint < 2433) {
                if (codePoint < 2402) {
                  return 2385 <= codePoint && codePoint < 2392;
                }

                return 2402 <= codePoint && codePoint < 2404;
              }
              if (codePoint < 2492) {
                return codePoint == 2433;
              }
              if (codePoint < 2497) {
                return codePoint == 2492;
              }

              return 2497 <= codePoint && codePoint < 2501;
            }
            if (codePoint < 2558) {
              if (codePoint < 2530) {
                return codePoint == 2509;
              }

              return 2530 <= codePoint && codePoint < 2532;
            }
            if (codePoint < 2561) {
              return codePoint == 2558;
            }
            if (codePoint < 2620) {
              return 2561 <= codePoint && codePoint < 2563;
            }

            return codePoint == 2620;
          }
          if (codePoint < 2946) {
            if (codePoint < 2765) {
              if (codePoint < 2677) {
                if (codePoint < 2635) {
                  if (codePoint < 2631) {
                    return 2625 <= codePoint && codePoint < 2627;
                  }

                  return 2631 <= codePoint && codePoint < 2633;
                }
                if (codePoint < 2641) {
                  return 2635 <= codePoint && codePoint < 2638;
                }
                // 2641 passes as an equality, then 2672 and 2673, and in the next branch 2677,
                // 2689 and 2690. Each fills a gap between isLeftToRight's 2662 to 2671, 2674 to
                // 2676, 2678 and 2691, while 2679 to 2688 are accepted by neither method.
                if (codePoint < 2672) {
                  return codePoint == 2641;
                }

                return 2672 <= codePoint && codePoint < 2674;
              }
              if (codePoint < 2748) {
                if (codePoint < 2689) {
                  return codePoint == 2677;
                }

                return 2689 <= codePoint && codePoint < 2691;
              }
              if (codePoint < 2753) {
                return codePoint == 2748;
              }
              if (codePoint < 2759) {
                return 2753 <= codePoint && codePoint < 2758;
              }

              return 2759 <= codePoint && codePoint < 2761;
            }
            if (codePoint < 2879) {
              if (codePoint < 2810) {
                if (codePoint < 2786) {
                  return codePoint == 2765;
                }

                return 2786 <= codePoint && codePoint < 2788;
              }
              if (codePoint < 2817) {
                return 2810 <= codePoint && codePoint < 2816;
              }
              if (codePoint < 2876) {
                return codePoint == 2817;
              }

              return codePoint == 2876;
            }
            // 2879 (previous leaf) and 2881 to 2884 fill the gaps isLeftToRight leaves around its
            // single value 2880. 2893, 2901, 2902, 2914 and 2915 pass the same way, each lying
            // just outside one of that method's ranges.
            if (codePoint < 2893) {
              if (codePoint < 2881) {
                return codePoint == 2879;
              }

              return 2881 <= codePoint && codePoint < 2885;
            }
            if (codePoint < 2901) {
              return codePoint == 2893;
            }
            if (codePoint < 2914) {
              return 2901 <= codePoint && codePoint < 2903;
            }

            return 2914 <= codePoint && codePoint < 2916;
          }
          if (codePoint < 3201) {
            if (codePoint < 3134) {
              if (codePoint < 3021) {
                if (codePoint < 3008) {
                  return codePoint == 2946;
                }

                return codePoint == 3008;
              }
              if (codePoint < 3072) {
                return codePoint == 3021;
              }
              if (codePoint < 3076) {
                return codePoint == 3072;
              }

              return codePoint == 3076;
            }
            if (codePoint < 3146) {
              if (codePoint < 3142) {
                return 3134 <= codePoint && codePoint < 3137;
              }

              return 3142 <= codePoint && codePoint < 3145;
            }
            if (codePoint < 3157) {
              return 3146 <= codePoint && codePoint < 3150;
            }
            if (codePoint < 3170) {
              return 3157 <= codePoint && codePoint < 3159;
            }

            return 3170 <= codePoint && codePoint < 3172;
          }
          if (codePoint < 3387) {
            if (codePoint < 3276) {
              if (codePoint < 3260) {
                return codePoint == 3201;
              }

              return codePoint == 3260;
            }
            if (codePoint < 3298) {
              return 3276 <= codePoint && codePoint < 3278;
            }
            if (codePoint < 3328) {
              return 3298 <= codePoint && codePoint < 3300;
            }

            return 3328 <= codePoint && codePoint < 3330;
          }
          if (codePoint < 3405) {
            if (codePoint < 3393) {
              return 3387 <= codePoint && codePoint < 3389;
            }

            return 3393 <= codePoint && codePoint < 3397;
          }
          if (codePoint < 3426) {
            return codePoint == 3405;
          }
          if (codePoint < 3457) {
            return 3426 <= codePoint && codePoint < 3428;
          }

          return codePoint == 3457;
        }
        // 3530 to 6154 continue here, and 6155 to 8399 at the test against 6972.
        if (codePoint < 6155) {
          if (codePoint < 4146) {
            if (codePoint < 3893) {
              if (codePoint < 3655) {
                if (codePoint < 3542) {
                  if (codePoint < 3538) {
                    return codePoint == 3530;
                  }

                  return 3538 <= codePoint && codePoint < 3541;
                }
                if (codePoint < 3633) {
                  return codePoint == 3542;
                }
                if (codePoint < 3636) {
                  return codePoint == 3633;
                }

                return 3636 <= codePoint && codePoint < 3643;
              }
              if (codePoint < 3764) {
                if (codePoint < 3761) {
                  return 3655 <= codePoint && codePoint < 3663;
                }

                return codePoint == 3761;
              }
              if (codePoint < 3784) {
                return 3764 <= codePoint && codePoint < 3773;
              }
              if (codePoint < 3864) {
                return 3784 <= codePoint && codePoint < 3790;
              }

              return 3864 <= codePoint && codePoint < 3866;
            }
            // 3893, 3895 and 3897 pass, interleaved with isLeftToRight's 3894 and 3896. Then 3953
            // to 3966, 3968 to 3972, 3974, 3975 and 3981 to 3991 pass around its 3967, 3973 and
            // 3976 to 3980, so from 3953 to 3991 the two methods alternate with no value left out.
            if (codePoint < 3974) {
              if (codePoint < 3897) {
                if (codePoint < 3895) {
                  return codePoint == 3893;
                }

                return codePoint == 3895;
              }
              if (codePoint < 3953) {
                return codePoint == 3897;
              }
              if (codePoint < 3968) {
                return 3953 <= codePoint && codePoint < 3967;
              }

              return 3968 <= codePoint && codePoint < 3973;
            }
            if (codePoint < 3993) {
              if (codePoint < 3981) {
                return 3974 <= codePoint && codePoint < 3976;
              }

              return 3981 <= codePoint && codePoint < 3992;
            }
            if (codePoint < 4038) {
              return 3993 <= codePoint && codePoint < 4029;
            }
            if (codePoint < 4141) {
              return codePoint == 4038;
            }

            return 4141 <= codePoint && codePoint < 4145;
          }
          if (codePoint < 4957) {
            if (codePoint < 4209) {
              if (codePoint < 4157) {
                if (codePoint < 4153) {
                  return 4146 <= codePoint && codePoint < 4152;
                }

                return 4153 <= codePoint && codePoint < 4155;
              }
              if (codePoint < 4184) {
                return 4157 <= codePoint && codePoint < 4159;
              }
              if (codePoint < 4190) {
                return 4184 <= codePoint && codePoint < 4186;
              }

              return 4190 <= codePoint && codePoint < 4193;
            }
            if (codePoint < 4229) {
              if (codePoint < 4226) {
                return 4209 <= codePoint && codePoint < 4213;
              }

              return codePoint == 4226;
            }
            if (codePoint < 4237) {
              return 4229 <= codePoint && codePoint < 4231;
            }
            if (codePoint < 4253) {
              return codePoint == 4237;
            }

            return codePoint == 4253;
          }
          if (codePoint < 6068) {
            if (codePoint < 5938) {
              if (codePoint < 5906) {
                return 4957 <= codePoint && codePoint < 4960;
              }

              return 5906 <= codePoint && codePoint < 5909;
            }
            if (codePoint < 5970) {
              return 5938 <= codePoint && codePoint < 5941;
            }
            if (codePoint < 6002) {
              return 5970 <= codePoint && codePoint < 5972;
            }

            return 6002 <= codePoint && codePoint < 6004;
          }
          if (codePoint < 6086) {
            if (codePoint < 6071) {
              return 6068 <= codePoint && codePoint < 6070;
            }

            return 6071 <= codePoint && codePoint < 6078;
          }
          if (codePoint < 6089) {
            return codePoint == 6086;
          }
          if (codePoint < 6109) {
            return 6089 <= codePoint && codePoint < 6100;
          }

          return codePoint == 6109;
        }
        if (codePoint < 6972) {
          if (codePoint < 6744) {
            if (codePoint < 6450) {
              if (codePoint < 6313) {
                // 6155 to 6157 pass. 6144 to 6154 just below are other-neutral, and 6158 just
                // above is the single boundary-neutral value case 2 accepts in this area.
                if (codePoint < 6277) {
                  return 6155 <= codePoint && codePoint < 6158;
                }

                return 6277 <= codePoint && codePoint < 6279;
              }
              if (codePoint < 6432) {
                return codePoint == 6313;
              }
              if (codePoint < 6439) {
                return 6432 <= codePoint && codePoint < 6435;
              }

              return 6439 <= codePoint && codePoint < 6441;
            }
            if (codePoint < 6679) {
              if (codePoint < 6457) {
                return codePoint == 6450;
              }

              return 6457 <= codePoint && codePoint < 6460;
            }
            if (codePoint < 6683) {
              return 6679 <= codePoint && codePoint < 6681;
            }
            if (codePoint < 6742) {
              return codePoint == 6683;
            }

            return codePoint == 6742;
          }
          if (codePoint < 6783) {
            if (codePoint < 6754) {
              if (codePoint < 6752) {
                return 6744 <= codePoint && codePoint < 6751;
              }

              return codePoint == 6752;
            }
            if (codePoint < 6757) {
              return codePoint == 6754;
            }
            if (codePoint < 6771) {
              return 6757 <= codePoint && codePoint < 6765;
            }

            return 6771 <= codePoint && codePoint < 6781;
          }
          if (codePoint < 6912) {
            if (codePoint < 6832) {
              return codePoint == 6783;
            }

            return 6832 <= codePoint && codePoint < 6849;
          }
          // Trace for 6964: yes at 8400, no at 3530 and 6155, yes at 6972, no at 6744, 6783, 6912
          // and 6964, yes at 6966, so the equality accepts it. 6912 to 6915 and 6966 to 6970 pass
          // at the neighbouring leaves, each filling a gap in isLeftToRight's ranges.
          if (codePoint < 6964) {
            return 6912 <= codePoint && codePoint < 6916;
          }
          if (codePoint < 6966) {
            return codePoint == 6964;
          }

          return 6966 <= codePoint && codePoint < 6971;
        }
        if (codePoint < 7151) {
          if (codePoint < 7080) {
            if (codePoint < 7019) {
              if (codePoint < 6978) {
                return codePoint == 6972;
              }

              return codePoint == 6978;
            }
            if (codePoint < 7040) {
              return 7019 <= codePoint && codePoint < 7028;
            }
            if (codePoint < 7074) {
              return 7040 <= codePoint && codePoint < 7042;
            }

            return 7074 <= codePoint && codePoint < 7078;
          }
          // 7142, 7144, 7145 and 7149 pass here, and 7151 to 7153 in the next branch.
          // isLeftToRight accepts 7143, 7146 to 7148 and 7150 in between, so the two methods
          // alternate from 7142 to 7153.
          if (codePoint < 7142) {
            if (codePoint < 7083) {
              return 7080 <= codePoint && codePoint < 7082;
            }

            return 7083 <= codePoint && codePoint < 7086;
          }
          if (codePoint < 7144) {
            return codePoint == 7142;
          }
          if (codePoint < 7149) {
            return 7144 <= codePoint && codePoint < 7146;
          }

          return codePoint == 7149;
        }
        if (codePoint < 7394) {
          if (codePoint < 7222) {
            if (codePoint < 7212) {
              return 7151 <= codePoint && codePoint < 7154;
            }

            return 7212 <= codePoint && codePoint < 7220;
          }
          if (codePoint < 7376) {
            return 7222 <= codePoint && codePoint < 7224;
          }
          if (codePoint < 7380) {
            return 7376 <= codePoint && codePoint < 7379;
          }

          return 7380 <= codePoint && codePoint < 7393;
        }
        if (codePoint < 7416) {
          if (codePoint < 7405) {
            return 7394 <= codePoint && codePoint < 7401;
          }
          if (codePoint < 7412) {
            return codePoint == 7405;
          }

          return codePoint == 7412;
        }
        if (codePoint < 7616) {
          return 7416 <= codePoint && codePoint < 7418;
        }
        if (codePoint < 7675) {
          return 7616 <= codePoint && codePoint < 7674;
        }

        return 7675 <= codePoint && codePoint < 7680;
      }
      // From 8400 the search splits at 70712; values from 70712 to 917999 continue at the test
      // against 72760.
      if (codePoint < 70712) {
        if (codePoint < 44013) {
          if (codePoint < 43392) {
            if (codePoint < 43010) {
              // 8400 to 8432 is one leaf; the next leaves take 11503 to 11505, 11647, 11744 to
              // 11775 and 12330 to 12333. The last run is the gap between isLeftToRight's ranges
              // 12321 to 12329 and 12334 to 12335.
              if (codePoint < 12441) {
                if (codePoint < 11647) {
                  if (codePoint < 11503) {
                    return 8400 <= codePoint && codePoint < 8433;
                  }

                  return 11503 <= codePoint && codePoint < 11506;
                }
                if (codePoint < 11744) {
                  return codePoint == 11647;
                }
                if (codePoint < 12330) {
                  return 11744 <= codePoint && codePoint < 11776;
                }

                return 12330 <= codePoint && codePoint < 12334;
              }
              if (codePoint < 42612) {
                if (codePoint < 42607) {
                  return 12441 <= codePoint && codePoint < 12443;
                }

                return 42607 <= codePoint && codePoint < 42611;
              }
              if (codePoint < 42654) {
                return 42612 <= codePoint && codePoint < 42622;
              }
              if (codePoint < 42736) {
                return 42654 <= codePoint && codePoint < 42656;
              }

              return 42736 <= codePoint && codePoint < 42738;
            }
            if (codePoint < 43204) {
              if (codePoint < 43019) {
                if (codePoint < 43014) {
                  return codePoint == 43010;
                }

                return codePoint == 43014;
              }
              if (codePoint < 43045) {
                return codePoint == 43019;
              }
              if (codePoint < 43052) {
                return 43045 <= codePoint && codePoint < 43047;
              }

              return codePoint == 43052;
            }
            if (codePoint < 43263) {
              if (codePoint < 43232) {
                return 43204 <= codePoint && codePoint < 43206;
              }

              return 43232 <= codePoint && codePoint < 43250;
            }
            if (codePoint < 43302) {
              return codePoint == 43263;
            }
            if (codePoint < 43335) {
              return 43302 <= codePoint && codePoint < 43310;
            }

            return 43335 <= codePoint && codePoint < 43346;
          }
          if (codePoint < 43644) {
            if (codePoint < 43561) {
              if (codePoint < 43446) {
                if (codePoint < 43443) {
                  return 43392 <= codePoint && codePoint < 43395;
                }

                return codePoint == 43443;
              }
              if (codePoint < 43452) {
                return 43446 <= codePoint && codePoint < 43450;
              }
              if (codePoint < 43493) {
                return 43452 <= codePoint && codePoint < 43454;
              }

              return codePoint == 43493;
            }
            if (codePoint < 43573) {
              if (codePoint < 43569) {
                return 43561 <= codePoint && codePoint < 43567;
              }

              return 43569 <= codePoint && codePoint < 43571;
            }
            if (codePoint < 43587) {
              return 43573 <= codePoint && codePoint < 43575;
            }
            if (codePoint < 43596) {
              return codePoint == 43587;
            }

            return codePoint == 43596;
          }
          if (codePoint < 43713) {
            if (codePoint < 43698) {
              if (codePoint < 43696) {
                return codePoint == 43644;
              }

              return codePoint == 43696;
            }
            if (codePoint < 43703) {
              return 43698 <= codePoint && codePoint < 43701;
            }
            if (codePoint < 43710) {
              return 43703 <= codePoint && codePoint < 43705;
            }

            return 43710 <= codePoint && codePoint < 43712;
          }
          if (codePoint < 43766) {
            if (codePoint < 43756) {
              return codePoint == 43713;
            }

            return 43756 <= codePoint && codePoint < 43758;
          }
          if (codePoint < 44005) {
            return codePoint == 43766;
          }
          if (codePoint < 44008) {
            return codePoint == 44005;
          }

          return codePoint == 44008;
        }
        if (codePoint < 69817) {
          if (codePoint < 68152) {
            if (codePoint < 66272) {
              // 44013, 64286, 65024 to 65039, 65056 to 65071, 66045, 66272 and 66422 to 66426
              // pass. 64286 is one value inside a right-to-left stretch: case 17 accepts 64285 and
              // 64287 to 64296, case 5 accepts 64297, and case 17 resumes at 64298.
              if (codePoint < 65024) {
                if (codePoint < 64286) {
                  return codePoint == 44013;
                }

                return codePoint == 64286;
              }
              if (codePoint < 65056) {
                return 65024 <= codePoint && codePoint < 65040;
              }
              if (codePoint < 66045) {
                return 65056 <= codePoint && codePoint < 65072;
              }

              return codePoint == 66045;
            }
            if (codePoint < 68097) {
              if (codePoint < 66422) {
                return codePoint == 66272;
              }

              return 66422 <= codePoint && codePoint < 66427;
            }
            if (codePoint < 68101) {
              return 68097 <= codePoint && codePoint < 68100;
            }
            if (codePoint < 68108) {
              return 68101 <= codePoint && codePoint < 68103;
            }

            return 68108 <= codePoint && codePoint < 68112;
          }
          if (codePoint < 69446) {
            if (codePoint < 68325) {
              if (codePoint < 68159) {
                return 68152 <= codePoint && codePoint < 68155;
              }

              return codePoint == 68159;
            }
            if (codePoint < 68900) {
              return 68325 <= codePoint && codePoint < 68327;
            }
            if (codePoint < 69291) {
              return 68900 <= codePoint && codePoint < 68904;
            }

            return 69291 <= codePoint && codePoint < 69293;
          }
          if (codePoint < 69688) {
            if (codePoint < 69633) {
              return 69446 <= codePoint && codePoint < 69457;
            }

            return codePoint == 69633;
          }
          if (codePoint < 69759) {
            return 69688 <= codePoint && codePoint < 69703;
          }
          if (codePoint < 69811) {
            return 69759 <= codePoint && codePoint < 69762;
          }

          return 69811 <= codePoint && codePoint < 69815;
        }
        if (codePoint < 70196) {
          if (codePoint < 70016) {
            if (codePoint < 69927) {
              if (codePoint < 69888) {
                return 69817 <= codePoint && codePoint < 69819;
              }

              return 69888 <= codePoint && codePoint < 69891;
            }
            if (codePoint < 69933) {
              return 69927 <= codePoint && codePoint < 69932;
            }
            if (codePoint < 70003) {
              return 69933 <= codePoint && codePoint < 69941;
            }

            return codePoint == 70003;
          }
          if (codePoint < 70089) {
            if (codePoint < 70070) {
              return 70016 <= codePoint && codePoint < 70018;
            }

            return 70070 <= codePoint && codePoint < 70079;
          }
          if (codePoint < 70095) {
            return 70089 <= codePoint && codePoint < 70093;
          }
          if (codePoint < 70191) {
            return codePoint == 70095;
          }

          return 70191 <= codePoint && codePoint < 70194;
        }
        if (codePoint < 70400) {
          if (codePoint < 70206) {
            if (codePoint < 70198) {
              return codePoint == 70196;
            }

            return 70198 <= codePoint && codePoint < 70200;
          }
          if (codePoint < 70367) {
            return codePoint == 70206;
          }
          if (codePoint < 70371) {
            return codePoint == 70367;
          }

          return 70371 <= codePoint && codePoint < 70379;
        }
        if (codePoint < 70464) {
          if (codePoint < 70459) {
            return 70400 <= codePoint && codePoint < 70402;
          }

          return 70459 <= codePoint && codePoint < 70461;
        }
        if (codePoint < 70502) {
          return codePoint == 70464;
        }
        if (codePoint < 70512) {
          return 70502 <= codePoint && codePoint < 70509;
        }

        return 70512 <= codePoint && codePoint < 70517;
      }
      // 70712 to 72759 fall here; 72760 and above continue at the test against 119143.
      if (codePoint < 72760) {
        if (codePoint < 71458) {
          if (codePoint < 71103) {
            if (codePoint < 70842) {
              if (codePoint < 70726) {
                if (codePoint < 70722) {
                  return 70712 <= codePoint && codePoint < 70720;
                }

                return 70722 <= codePoint && codePoint < 70725;
              }
              if (codePoint < 70750) {
                return codePoint == 70726;
              }
              if (codePoint < 70835) {
                return codePoint == 70750;
              }

              return 70835 <= codePoint && codePoint < 70841;
            }
            if (codePoint < 70850) {
              if (codePoint < 70847) {
                return codePoint == 70842;
              }

              return 70847 <= codePoint && codePoint < 70849;
            }
            if (codePoint < 71090) {
              return 70850 <= codePoint && codePoint < 70852;
            }
            if (codePoint < 71100) {
              return 71090 <= codePoint && codePoint < 71094;
            }

            return 71100 <= codePoint && codePoint < 71102;
          }
          if (codePoint < 71339) {
            if (codePoint < 71219) {
              if (codePoint < 71132) {
                return 71103 <= codePoint && codePoint < 71105;
              }

              return 71132 <= codePoint && codePoint < 71134;
            }
            if (codePoint < 71229) {
              return 71219 <= codePoint && codePoint < 71227;
            }
            if (codePoint < 71231) {
              return codePoint == 71229;
            }

            return 71231 <= codePoint && codePoint < 71233;
          }
          if (codePoint < 71344) {
            if (codePoint < 71341) {
              return codePoint == 71339;
            }

            return codePoint == 71341;
          }
          if (codePoint < 71351) {
            return 71344 <= codePoint && codePoint < 71350;
          }
          if (codePoint < 71453) {
            return codePoint == 71351;
          }

          return 71453 <= codePoint && codePoint < 71456;
        }
        if (codePoint < 72193) {
          if (codePoint < 71998) {
            if (codePoint < 71727) {
              if (codePoint < 71463) {
                return 71458 <= codePoint && codePoint < 71462;
              }

              return 71463 <= codePoint && codePoint < 71468;
            }
            if (codePoint < 71737) {
              return 71727 <= codePoint && codePoint < 71736;
            }
            if (codePoint < 71995) {
              return 71737 <= codePoint && codePoint < 71739;
            }

            return 71995 <= codePoint && codePoint < 71997;
          }
          if (codePoint < 72148) {
            if (codePoint < 72003) {
              return codePoint == 71998;
            }

            return codePoint == 72003;
          }
          if (codePoint < 72154) {
            return 72148 <= codePoint && codePoint < 72152;
          }
          if (codePoint < 72160) {
            return 72154 <= codePoint && codePoint < 72156;
          }

          return codePoint == 72160;
        }
        if (codePoint < 72273) {
          if (codePoint < 72243) {
            if (codePoint < 72201) {
              return 72193 <= codePoint && codePoint < 72199;
            }

            return 72201 <= codePoint && codePoint < 72203;
          }
          if (codePoint < 72251) {
            return 72243 <= codePoint && codePoint < 72249;
          }
          if (codePoint < 72263) {
            return 72251 <= codePoint && codePoint < 72255;
          }

          return codePoint == 72263;
        }
        if (codePoint < 72330) {
          if (codePoint < 72281) {
            return 72273 <= codePoint && codePoint < 72279;
          }

          return 72281 <= codePoint && codePoint < 72284;
        }
        if (codePoint < 72344) {
          return 72330 <= codePoint && codePoint < 72343;
        }
        if (codePoint < 72752) {
          return 72344 <= codePoint && codePoint < 72346;
        }

        return 72752 <= codePoint && codePoint < 72759;
      }
      // 72760 to 119142 descend here, splitting at 73104 and then at 92976, and values from 119143
      // on continue at the test against 121505.
      if (codePoint < 119143) {
        if (codePoint < 73104) {
          if (codePoint < 73009) {
            if (codePoint < 72874) {
              if (codePoint < 72850) {
                return 72760 <= codePoint && codePoint < 72766;
              }

              return 72850 <= codePoint && codePoint < 72872;
            }
            if (codePoint < 72882) {
              return 72874 <= codePoint && codePoint < 72881;
            }
            if (codePoint < 72885) {
              return 72882 <= codePoint && codePoint < 72884;
            }

            return 72885 <= codePoint && codePoint < 72887;
          }
          if (codePoint < 73020) {
            if (codePoint < 73018) {
              return 73009 <= codePoint && codePoint < 73015;
            }

            return codePoint == 73018;
          }
          if (codePoint < 73023) {
            return 73020 <= codePoint && codePoint < 73022;
          }
          if (codePoint < 73031) {
            return 73023 <= codePoint && codePoint < 73030;
          }

          return codePoint == 73031;
        }
        if (codePoint < 92976) {
          if (codePoint < 73111) {
            if (codePoint < 73109) {
              return 73104 <= codePoint && codePoint < 73106;
            }

            return codePoint == 73109;
          }
          if (codePoint < 73459) {
            return codePoint == 73111;
          }
          // 92912 to 92916 and, in the next branch, 92976 to 92982 pass. isLeftToRight accepts
          // 92917 through its equality on 92917, plus 92928 to 92975 and 92983 to 92997 on either
          // side of the second run.
          if (codePoint < 92912) {
            return 73459 <= codePoint && codePoint < 73461;
          }

          return 92912 <= codePoint && codePoint < 92917;
        }
        // 94031, 94095 to 94098 and 94180 pass. 94031 sits just below isLeftToRight's 94032 to
        // 94087, 94095 to 94098 just below its 94099 to 94111, and 94180 just above its equality
        // on 94179.
        if (codePoint < 94095) {
          if (codePoint < 94031) {
            return 92976 <= codePoint && codePoint < 92983;
          }

          return codePoint == 94031;
        }
        if (codePoint < 94180) {
          return 94095 <= codePoint && codePoint < 94099;
        }
        // 113821 and 113822 pass. The equality on 94180 handles every value from 94180 to 113820
        // that reaches it and accepts only 94180 itself.
        if (codePoint < 113821) {
          return codePoint == 94180;
        }

        return 113821 <= codePoint && codePoint < 113823;
      }
      if (codePoint < 121505) {
        if (codePoint < 121344) {
          // 119143 to 119214 alternate among three tests. Marks 119143 to 119145, 119163 to
          // 119170, 119173 to 119179 and 119210 to 119213 pass here. isLeftToRight takes 119146 to
          // 119154, 119171, 119172, 119180 to 119209 and 119214, and case 2 takes 119155 to 119162
          // as boundary-neutral.
          if (codePoint < 119173) {
            if (codePoint < 119163) {
              return 119143 <= codePoint && codePoint < 119146;
            }

            return 119163 <= codePoint && codePoint < 119171;
          }
          if (codePoint < 119210) {
            return 119173 <= codePoint && codePoint < 119180;
          }
          if (codePoint < 119362) {
            return 119210 <= codePoint && codePoint < 119214;
          }

          return 119362 <= codePoint && codePoint < 119365;
        }
        // 121344 to 121398 and 121403 to 121452 pass. Trace for 121461: no at 8400, 70712, 72760
        // and 119143, yes at 121505, no at 121344 and 121461, yes at 121476, so the equality
        // accepts it; 121476 passes one equality later.
        if (codePoint < 121461) {
          if (codePoint < 121403) {
            return 121344 <= codePoint && codePoint < 121399;
          }

          return 121403 <= codePoint && codePoint < 121453;
        }
        if (codePoint < 121476) {
          return codePoint == 121461;
        }
        if (codePoint < 121499) {
          return codePoint == 121476;
        }

        return 121499 <= codePoint && codePoint < 121504;
      }
      if (codePoint < 122918) {
        if (codePoint < 122888) {
          if (codePoint < 122880) {
            return 121505 <= codePoint && codePoint < 121520;
          }

          return 122880 <= codePoint && codePoint < 122887;
        }
        if (codePoint < 122907) {
          return 122888 <= codePoint && codePoint < 122905;
        }
        if (codePoint < 122915) {
          return 122907 <= codePoint && codePoint < 122914;
        }

        return 122915 <= codePoint && codePoint < 122917;
      }
      if (codePoint < 125136) {
        if (codePoint < 123184) {
          return 122918 <= codePoint && codePoint < 122923;
        }
        if (codePoint < 123628) {
          return 123184 <= codePoint && codePoint < 123191;
        }

        return 123628 <= codePoint && codePoint < 123632;
      }
      // 125136 to 125142 and 125252 to 125258 pass. Right-to-left case 17 accepts 125127 to 125135
      // just below the first run, 125184 to 125251 just below the second and the single value
      // 125259 just above it.
      if (codePoint < 125252) {
        return 125136 <= codePoint && codePoint < 125143;
      }
      if (codePoint < 917760) {
        return 125252 <= codePoint && codePoint < 125259;
      }
      // As in isLeftToRight, the last test is an if whose true branch always wins, given the
      // guard: every value reaching it lies in 917760 to 917999.
      if (917760 <= codePoint && codePoint < 918000) {
        return true;
      }
    }
    // Reached only when the guard fails: below 768, above 917999 or negative.
    return false;
  }

  /**
   * Implements index 13 with the same pivot-tree layout, over 33 to 129994. Most of its ranges sit
   * between the left-to-right ones, and the stretches traced below show it sharing runs of
   * consecutive values with the separator, terminator and number tests in matches.
   */
  private final boolean isOtherNeutral(int codePoint) {
    // Values below 33 and above 129994 return false at the end; the inclusive 129994 matches the
    // last leaf's exclusive 129995.
    if (33 <= codePoint && 129994 >= codePoint) {

      // 12736 splits the tree: 33 to 12735 descend here, and larger values continue at the test
      // against 73697.
      if (codePoint < 12736) {
        if (codePoint < 8173) {
          if (codePoint < 1014) {
            if (codePoint < 187) {
              if (codePoint < 161) {
                if (codePoint < 59) {
                  if (codePoint < 38) {
                    return 33 <= codePoint && codePoint < 35;
                  }

                  return 38 <= codePoint && codePoint < 43;
                }
                if (codePoint < 91) {
                  return 59 <= codePoint && codePoint < 65;
                }
                if (codePoint < 123) {
                  return 91 <= codePoint && codePoint < 97;
                }

                return 123 <= codePoint && codePoint < 127;
              }
              if (codePoint < 174) {
                if (codePoint < 166) {
                  return codePoint == 161;
                }
                if (codePoint < 171) {
                  return 166 <= codePoint && codePoint < 170;
                }

                return 171 <= codePoint && codePoint < 173;
              }
              if (codePoint < 180) {
                return 174 <= codePoint && codePoint < 176;
              }
              if (codePoint < 182) {
                return codePoint == 180;
              }

              return 182 <= codePoint && codePoint < 185;
            }
            if (codePoint < 741) {
              if (codePoint < 697) {
                if (codePoint < 215) {
                  return 187 <= codePoint && codePoint < 192;
                }
                if (codePoint < 247) {
                  return codePoint == 215;
                }

                return codePoint == 247;
              }
              if (codePoint < 706) {
                return 697 <= codePoint && codePoint < 699;
              }
              if (codePoint < 722) {
                return 706 <= codePoint && codePoint < 720;
              }

              return 722 <= codePoint && codePoint < 736;
            }
            if (codePoint < 894) {
              if (codePoint < 751) {
                return 741 <= codePoint && codePoint < 750;
              }
              if (codePoint < 884) {
                return 751 <= codePoint && codePoint < 768;
              }

              return 884 <= codePoint && codePoint < 886;
            }
            if (codePoint < 900) {
              return codePoint == 894;
            }
            if (codePoint < 903) {
              return 900 <= codePoint && codePoint < 902;
            }

            return codePoint == 903;
          }
          if (codePoint < 5008) {
            if (codePoint < 1769) {
              if (codePoint < 1542) {
                if (codePoint < 1418) {
                  return codePoint == 1014;
                }
                if (codePoint < 1421) {
                  return codePoint == 1418;
                }

                return 1421 <= codePoint && codePoint < 1423;
              }
              if (codePoint < 1550) {
                return 1542 <= codePoint && codePoint < 1544;
              }
              if (codePoint < 1758) {
                return 1550 <= codePoint && codePoint < 1552;
              }

              return codePoint == 1758;
            }
            if (codePoint < 3066) {
              if (codePoint < 2038) {
                return codePoint == 1769;
              }
              if (codePoint < 3059) {
                return 2038 <= codePoint && codePoint < 2042;
              }

              return 3059 <= codePoint && codePoint < 3065;
            }
            if (codePoint < 3192) {
              return codePoint == 3066;
            }
            if (codePoint < 3898) {
              return 3192 <= codePoint && codePoint < 3199;
            }

            return 3898 <= codePoint && codePoint < 3902;
          }
          if (codePoint < 6468) {
            if (codePoint < 6128) {
              if (codePoint < 5120) {
                return 5008 <= codePoint && codePoint < 5018;
              }
              if (codePoint < 5787) {
                return codePoint == 5120;
              }

              return 5787 <= codePoint && codePoint < 5789;
            }
            if (codePoint < 6144) {
              return 6128 <= codePoint && codePoint < 6138;
            }
            if (codePoint < 6464) {
              return 6144 <= codePoint && codePoint < 6155;
            }

            return codePoint == 6464;
          }
          if (codePoint < 8127) {
            if (codePoint < 6622) {
              return 6468 <= codePoint && codePoint < 6470;
            }
            if (codePoint < 8125) {
              return 6622 <= codePoint && codePoint < 6656;
            }

            return codePoint == 8125;
          }
          if (codePoint < 8141) {
            return 8127 <= codePoint && codePoint < 8130;
          }
          if (codePoint < 8157) {
            return 8141 <= codePoint && codePoint < 8144;
          }

          return 8157 <= codePoint && codePoint < 8160;
        }
        if (codePoint < 9083) {
          if (codePoint < 8470) {
            if (codePoint < 8316) {
              if (codePoint < 8208) {
                if (codePoint < 8189) {
                  return 8173 <= codePoint && codePoint < 8176;
                }

                return 8189 <= codePoint && codePoint < 8191;
              }
              if (codePoint < 8245) {
                return 8208 <= codePoint && codePoint < 8232;
              }
              if (codePoint < 8261) {
                return 8245 <= codePoint && codePoint < 8260;
              }

              return 8261 <= codePoint && codePoint < 8287;
            }
            if (codePoint < 8451) {
              if (codePoint < 8332) {
                return 8316 <= codePoint && codePoint < 8319;
              }
              if (codePoint < 8448) {
                return 8332 <= codePoint && codePoint < 8335;
              }

              return 8448 <= codePoint && codePoint < 8450;
            }
            if (codePoint < 8456) {
              return 8451 <= codePoint && codePoint < 8455;
            }
            if (codePoint < 8468) {
              return 8456 <= codePoint && codePoint < 8458;
            }

            return codePoint == 8468;
          }
          if (codePoint < 8512) {
            if (codePoint < 8487) {
              if (codePoint < 8478) {
                return 8470 <= codePoint && codePoint < 8473;
              }
              if (codePoint < 8485) {
                return 8478 <= codePoint && codePoint < 8484;
              }

              return codePoint == 8485;
            }
            if (codePoint < 8489) {
              return codePoint == 8487;
            }
            if (codePoint < 8506) {
              return codePoint == 8489;
            }

            return 8506 <= codePoint && codePoint < 8508;
          }
          if (codePoint < 8585) {
            if (codePoint < 8522) {
              return 8512 <= codePoint && codePoint < 8517;
            }
            if (codePoint < 8528) {
              return 8522 <= codePoint && codePoint < 8526;
            }

            return 8528 <= codePoint && codePoint < 8544;
          }
          if (codePoint < 8592) {
            return 8585 <= codePoint && codePoint < 8588;
          }
          if (codePoint < 8724) {
            return 8592 <= codePoint && codePoint < 8722;
          }

          return 8724 <= codePoint && codePoint < 9014;
        }
        if (codePoint < 11904) {
          if (codePoint < 10496) {
            if (codePoint < 9312) {
              if (codePoint < 9110) {
                return 9083 <= codePoint && codePoint < 9109;
              }
              if (codePoint < 9280) {
                return 9110 <= codePoint && codePoint < 9255;
              }

              return 9280 <= codePoint && codePoint < 9291;
            }
            if (codePoint < 9450) {
              return 9312 <= codePoint && codePoint < 9352;
            }
            if (codePoint < 9901) {
              return 9450 <= codePoint && codePoint < 9900;
            }

            return 9901 <= codePoint && codePoint < 10240;
          }
          if (codePoint < 11493) {
            if (codePoint < 11126) {
              return 10496 <= codePoint && codePoint < 11124;
            }
            if (codePoint < 11159) {
              return 11126 <= codePoint && codePoint < 11158;
            }

            return 11159 <= codePoint && codePoint < 11264;
          }
          if (codePoint < 11513) {
            return 11493 <= codePoint && codePoint < 11499;
          }
          if (codePoint < 11776) {
            return 11513 <= codePoint && codePoint < 11520;
          }

          return 11776 <= codePoint && codePoint < 11859;
        }
        if (codePoint < 12336) {
          if (codePoint < 12272) {
            if (codePoint < 11931) {
              return 11904 <= codePoint && codePoint < 11930;
            }
            if (codePoint < 12032) {
              return 11931 <= codePoint && codePoint < 12020;
            }

            return 12032 <= codePoint && codePoint < 12246;
          }
          if (codePoint < 12289) {
            return 12272 <= codePoint && codePoint < 12284;
          }
          if (codePoint < 12296) {
            return 12289 <= codePoint && codePoint < 12293;
          }

          return 12296 <= codePoint && codePoint < 12321;
        }
        if (codePoint < 12443) {
          if (codePoint < 12342) {
            return codePoint == 12336;
          }
          if (codePoint < 12349) {
            return 12342 <= codePoint && codePoint < 12344;
          }

          return 12349 <= codePoint && codePoint < 12352;
        }
        if (codePoint < 12448) {
          return 12443 <= codePoint && codePoint < 12445;
        }
        if (codePoint < 12539) {
          return codePoint == 12448;
        }

        return codePoint == 12539;
      }
      if (codePoint < 73697) {
        if (codePoint < 65105) {
          if (codePoint < 42509) {
            if (codePoint < 13004) {
              if (codePoint < 12880) {
                if (codePoint < 12829) {
                  return 12736 <= codePoint && codePoint < 12772;
                }

                return 12829 <= codePoint && codePoint < 12831;
              }
              if (codePoint < 12924) {
                return 12880 <= codePoint && codePoint < 12896;
              }
              if (codePoint < 12977) {
                return 12924 <= codePoint && codePoint < 12927;
              }

              return 12977 <= codePoint && codePoint < 12992;
            }
            if (codePoint < 13311) {
              if (codePoint < 13175) {
                return 13004 <= codePoint && codePoint < 13008;
              }
              if (codePoint < 13278) {
                return 13175 <= codePoint && codePoint < 13179;
              }

              return 13278 <= codePoint && codePoint < 13280;
            }
            if (codePoint < 19904) {
              return codePoint == 13311;
            }
            if (codePoint < 42128) {
              return 19904 <= codePoint && codePoint < 19968;
            }

            return 42128 <= codePoint && codePoint < 42183;
          }
          if (codePoint < 43124) {
            if (codePoint < 42752) {
              if (codePoint < 42611) {
                return 42509 <= codePoint && codePoint < 42512;
              }
              if (codePoint < 42622) {
                return codePoint == 42611;
              }

              return 42622 <= codePoint && codePoint < 42624;
            }
            if (codePoint < 42888) {
              return 42752 <= codePoint && codePoint < 42786;
            }
            if (codePoint < 43048) {
              return codePoint == 42888;
            }

            return 43048 <= codePoint && codePoint < 43052;
          }
          if (codePoint < 65021) {
            if (codePoint < 43882) {
              return 43124 <= codePoint && codePoint < 43128;
            }
            if (codePoint < 64830) {
              return 43882 <= codePoint && codePoint < 43884;
            }

            return 64830 <= codePoint && codePoint < 64832;
          }
          if (codePoint < 65040) {
            return codePoint == 65021;
          }
          if (codePoint < 65072) {
            return 65040 <= codePoint && codePoint < 65050;
          }

          return 65072 <= codePoint && codePoint < 65104;
        }
        if (codePoint < 65506) {
          if (codePoint < 65131) {
            if (codePoint < 65120) {
              if (codePoint < 65108) {
                return codePoint == 65105;
              }
              if (codePoint < 65110) {
                return codePoint == 65108;
              }

              return 65110 <= codePoint && codePoint < 65119;
            }
            if (codePoint < 65124) {
              return 65120 <= codePoint && codePoint < 65122;
            }
            if (codePoint < 65128) {
              return 65124 <= codePoint && codePoint < 65127;
            }

            return codePoint == 65128;
          }
          if (codePoint < 65307) {
            if (codePoint < 65281) {
              return codePoint == 65131;
            }
            if (codePoint < 65286) {
              return 65281 <= codePoint && codePoint < 65283;
            }

            return 65286 <= codePoint && codePoint < 65291;
          }
          if (codePoint < 65339) {
            return 65307 <= codePoint && codePoint < 65313;
          }
          if (codePoint < 65371) {
            return 65339 <= codePoint && codePoint < 65345;
          }

          return 65371 <= codePoint && codePoint < 65382;
        }
        if (codePoint < 65952) {
          if (codePoint < 65793) {
            if (codePoint < 65512) {
              return 65506 <= codePoint && codePoint < 65509;
            }
            if (codePoint < 65529) {
              return 65512 <= codePoint && codePoint < 65519;
            }

            return 65529 <= codePoint && codePoint < 65534;
          }
          if (codePoint < 65856) {
            return codePoint == 65793;
          }
          if (codePoint < 65936) {
            return 65856 <= codePoint && codePoint < 65933;
          }

          return 65936 <= codePoint && codePoint < 65949;
        }
        if (codePoint < 69714) {
          if (codePoint < 67871) {
            return codePoint == 65952;
          }
          if (codePoint < 68409) {
            return codePoint == 67871;
          }

          return 68409 <= codePoint && codePoint < 68416;
        }
        if (codePoint < 71264) {
          return 69714 <= codePoint && codePoint < 69734;
        }
        if (codePoint < 73685) {
          return 71264 <= codePoint && codePoint < 71277;
        }

        return 73685 <= codePoint && codePoint < 73693;
      }
      if (codePoint < 128736) {
        if (codePoint < 126976) {
          if (codePoint < 120539) {
            if (codePoint < 119296) {
              if (codePoint < 94178) {
                return 73697 <= codePoint && codePoint < 73714;
              }

              return codePoint == 94178;
            }
            if (codePoint < 119365) {
              return 119296 <= codePoint && codePoint < 119362;
            }
            if (codePoint < 119552) {
              return codePoint == 119365;
            }

            return 119552 <= codePoint && codePoint < 119639;
          }
          if (codePoint < 120713) {
            if (codePoint < 120597) {
              return codePoint == 120539;
            }
            if (codePoint < 120655) {
              return codePoint == 120597;
            }

            return codePoint == 120655;
          }
          if (codePoint < 120771) {
            return codePoint == 120713;
          }
          if (codePoint < 126704) {
            return codePoint == 120771;
          }

          return 126704 <= codePoint && codePoint < 126706;
        }
        if (codePoint < 127243) {
          if (codePoint < 127153) {
            if (codePoint < 127024) {
              return 126976 <= codePoint && codePoint < 127020;
            }
            if (codePoint < 127136) {
              return 127024 <= codePoint && codePoint < 127124;
            }

            return 127136 <= codePoint && codePoint < 127151;
          }
          if (codePoint < 127169) {
            return 127153 <= codePoint && codePoint < 127168;
          }
          if (codePoint < 127185) {
            return 127169 <= codePoint && codePoint < 127184;
          }

          return 127185 <= codePoint && codePoint < 127222;
        }
        if (codePoint < 127405) {
          if (codePoint < 127279) {
            return 127243 <= codePoint && codePoint < 127248;
          }
          if (codePoint < 127338) {
            return codePoint == 127279;
          }

          return 127338 <= codePoint && codePoint < 127344;
        }
        if (codePoint < 127584) {
          return codePoint == 127405;
        }
        if (codePoint < 127744) {
          return 127584 <= codePoint && codePoint < 127590;
        }

        return 127744 <= codePoint && codePoint < 128728;
      }
      if (codePoint < 129402) {
        if (codePoint < 129040) {
          if (codePoint < 128896) {
            if (codePoint < 128752) {
              return 128736 <= codePoint && codePoint < 128749;
            }
            if (codePoint < 128768) {
              return 128752 <= codePoint && codePoint < 128765;
            }

            return 128768 <= codePoint && codePoint < 128884;
          }
          if (codePoint < 128992) {
            return 128896 <= codePoint && codePoint < 128985;
          }
          if (codePoint < 129024) {
            return 128992 <= codePoint && codePoint < 129004;
          }

          return 129024 <= codePoint && codePoint < 129036;
        }
        if (codePoint < 129168) {
          if (codePoint < 129104) {
            return 129040 <= codePoint && codePoint < 129096;
          }
          if (codePoint < 129120) {
            return 129104 <= codePoint && codePoint < 129114;
          }

          return 129120 <= codePoint && codePoint < 129160;
        }
        if (codePoint < 129200) {
          return 129168 <= codePoint && codePoint < 129198;
        }
        if (codePoint < 129280) {
          return 129200 <= codePoint && codePoint < 129202;
        }

        return 129280 <= codePoint && codePoint < 129401;
      }
      if (codePoint < 129680) {
        if (codePoint < 129648) {
          if (codePoint < 129485) {
            return 129402 <= codePoint && codePoint < 129484;
          }
          if (codePoint < 129632) {
            return 129485 <= codePoint && codePoint < 129620;
          }

          return 129632 <= codePoint && codePoint < 129646;
        }
        if (codePoint < 129656) {
          return 129648 <= codePoint && codePoint < 129653;
        }
        if (codePoint < 129664) {
          return 129656 <= codePoint && codePoint < 129659;
        }

        return 129664 <= codePoint && codePoint < 129671;
      }
      if (codePoint < 129744) {
        if (codePoint < 129712) {
          return 129680 <= codePoint && codePoint < 129705;
        }
        if (codePoint < 129728) {
          return 129712 <= codePoint && codePoint < 129719;
        }

        return 129728 <= codePoint && codePoint < 129731;
      }
      if (codePoint < 129792) {
        return 129744 <= codePoint && codePoint < 129751;
      }
      if (codePoint < 129940) {
        return 129792 <= codePoint && codePoint < 129939;
      }

      return 129940 <= codePoint && codePoint < 129995;
    }
    return false;
  }

  @Override public final boolean matches(int codePoint) {
    switch (index) {
    case 0:
      return 1544 <= codePoint && 126651 >= codePoint && (codePoint < 126497
              ? codePoint < 2208
              ? codePoint < 1765
              ? codePoint < 1563 ? codePoint < 1547 ? codePoint == 1544 : codePoint < 1549 ? codePoint == 1547 : codePoint == 1549
              : codePoint < 1645 ? codePoint < 1566 ? 1563 <= codePoint && codePoint < 1565 : 1566 <= codePoint && codePoint < 1611
              : codePoint < 1649 ? 1645 <= codePoint && codePoint < 1648 : 1649 <= codePoint && codePoint < 1750
              : codePoint < 1810
              ? codePoint < 1786 ? codePoint < 1774 ? 1765 <= codePoint && codePoint < 1767 : 1774 <= codePoint && codePoint < 1776
              : codePoint < 1807 ? 1786 <= codePoint && codePoint < 1806 : 1807 <= codePoint && codePoint < 1809
              : codePoint < 1969 ? codePoint < 1869 ? 1810 <= codePoint && codePoint < 1840 : 1869 <= codePoint && codePoint < 1958
              : codePoint < 2144 ? codePoint == 1969 : 2144 <= codePoint && codePoint < 2155
              : codePoint < 65142
              ? codePoint < 64848
              ? codePoint < 64336 ? codePoint < 2230 ? 2208 <= codePoint && codePoint < 2229 : 2230 <= codePoint && codePoint < 2248
              : codePoint < 64467 ? 64336 <= codePoint && codePoint < 64450 : 64467 <= codePoint && codePoint < 64830
              : codePoint < 65008 ? codePoint < 64914 ? 64848 <= codePoint && codePoint < 64912 : 64914 <= codePoint && codePoint < 64968
              : codePoint < 65136 ? 65008 <= codePoint && codePoint < 65021 : 65136 <= codePoint && codePoint < 65141
              : codePoint < 126065
              ? codePoint < 69424 ? codePoint < 68864 ? 65142 <= codePoint && codePoint < 65277 : 68864 <= codePoint && codePoint < 68900
              : codePoint < 69457 ? 69424 <= codePoint && codePoint < 69446 : 69457 <= codePoint && codePoint < 69466
              : codePoint < 126464 ? codePoint < 126209 ? 126065 <= codePoint && codePoint < 126133 : 126209 <= codePoint && codePoint < 126270
              : codePoint < 126469 ? 126464 <= codePoint && codePoint < 126468 : 126469 <= codePoint && codePoint < 126496
              : codePoint < 126553
              ? codePoint < 126530
              ? codePoint < 126505 ? codePoint < 126500 ? 126497 <= codePoint && codePoint < 126499 : codePoint < 126503 ? codePoint == 126500 : codePoint == 126503
              : codePoint < 126521 ? codePoint < 126516 ? 126505 <= codePoint && codePoint < 126515 : 126516 <= codePoint && codePoint < 126520
              : codePoint < 126523 ? codePoint == 126521 : codePoint == 126523
              : codePoint < 126541
              ? codePoint < 126537 ? codePoint < 126535 ? codePoint == 126530 : codePoint == 126535 : codePoint < 126539 ? codePoint == 126537 : codePoint == 126539
              : codePoint < 126548 ? codePoint < 126545 ? 126541 <= codePoint && codePoint < 126544 : 126545 <= codePoint && codePoint < 126547
              : codePoint < 126551 ? codePoint == 126548 : codePoint == 126551
              : codePoint < 126580
              ? codePoint < 126561
              ? codePoint < 126557 ? codePoint < 126555 ? codePoint == 126553 : codePoint == 126555 : codePoint < 126559 ? codePoint == 126557 : codePoint == 126559
              : codePoint < 126567 ? codePoint < 126564 ? 126561 <= codePoint && codePoint < 126563 : codePoint == 126564
              : codePoint < 126572 ? 126567 <= codePoint && codePoint < 126571 : 126572 <= codePoint && codePoint < 126579
              : codePoint < 126603
              ? codePoint < 126590 ? codePoint < 126585 ? 126580 <= codePoint && codePoint < 126584 : 126585 <= codePoint && codePoint < 126589
              : codePoint < 126592 ? codePoint == 126590 : 126592 <= codePoint && codePoint < 126602
              : codePoint < 126629 ? codePoint < 126625 ? 126603 <= codePoint && codePoint < 126620 : 126625 <= codePoint && codePoint < 126628
              : codePoint < 126635 ? 126629 <= codePoint && codePoint < 126634 : 126635 <= codePoint && codePoint < 126652);
    case 1:
      return 1536 <= codePoint && 69246 >= codePoint && (codePoint < 1757 ? codePoint < 1632
              ? 1536 <= codePoint && codePoint < 1542 : codePoint < 1643 ? 1632 <= codePoint && codePoint < 1642
              : 1643 <= codePoint && codePoint < 1645 : codePoint < 68912 ? codePoint < 2274 ? codePoint == 1757
              : codePoint == 2274 : codePoint < 69216 ? 68912 <= codePoint && codePoint < 68922
              : 69216 <= codePoint && codePoint < 69247);
    case 2:
      return codePoint >= 0 && 917631 >= codePoint && (codePoint < 8288 ? codePoint < 134 ? codePoint < 14
              ? codePoint >= 0 && codePoint < 9 : codePoint < 127 ? 14 <= codePoint && codePoint < 28
              : 127 <= codePoint && codePoint < 133 : codePoint < 6158 ? codePoint < 173
              ? 134 <= codePoint && codePoint < 160 : codePoint == 173 : codePoint < 8203 ? codePoint == 6158
              : 8203 <= codePoint && codePoint < 8206 : codePoint < 113824 ? codePoint < 8298
              ? 8288 <= codePoint && codePoint < 8293 : codePoint < 65279 ? 8298 <= codePoint && codePoint < 8304
              : codePoint == 65279 : codePoint < 917505
              ? codePoint < 119155 ? 113824 <= codePoint && codePoint < 113828
              : 119155 <= codePoint && codePoint < 119163 : codePoint < 917536 ? codePoint == 917505
              : 917536 <= codePoint && codePoint < 917632);
    case 3:
      return 44 <= codePoint && 65306 >= codePoint && (codePoint < 8260 ? codePoint < 160
              ? codePoint < 46 ? codePoint == 44 : codePoint < 58 ? 46 <= codePoint && codePoint < 48 : codePoint == 58
              : codePoint < 1548 ? codePoint == 160 : codePoint < 8239 ? codePoint == 1548 : codePoint == 8239 : codePoint
                  < 65109 ? codePoint < 65104 ? codePoint == 8260 : codePoint < 65106 ? codePoint == 65104
              : codePoint == 65106 : codePoint < 65294 ? codePoint < 65292
                  ? codePoint == 65109 : codePoint == 65292 : codePoint < 65306
                  ? 65294 <= codePoint && codePoint < 65296 : codePoint == 65306);
    case 4:
      return 48 <= codePoint && 130041 >= codePoint && (codePoint < 8320 ? codePoint < 1776 ? codePoint < 178
              ? 48 <= codePoint && codePoint < 58 : codePoint < 185 ? 178 <= codePoint && codePoint < 180
              : codePoint == 185 : codePoint < 8304 ? 1776 <= codePoint && codePoint < 1786
              : codePoint < 8308 ? codePoint == 8304 : 8308 <= codePoint && codePoint < 8314 : codePoint < 66273
              ? codePoint < 9352 ? 8320 <= codePoint && codePoint < 8330 : codePoint < 65296
                  ? 9352 <= codePoint && codePoint < 9372 : 65296 <= codePoint && codePoint < 65306
              : codePoint < 127232
                  ? codePoint < 120782 ? 66273 <= codePoint && codePoint < 66300 : 120782
                  <= codePoint && codePoint < 120832 : codePoint < 130032 ? 127232
                  <= codePoint && codePoint < 127243 : 130032 <= codePoint && codePoint < 130042);
    case 5:
      return 43 <= codePoint && 65293 >= codePoint && (codePoint < 8722 ? codePoint < 8314
              ? codePoint < 45 ? codePoint == 43 : codePoint == 45 : codePoint < 8330
                  ? 8314 <= codePoint && codePoint < 8316 : 8330 <= codePoint && codePoint < 8332 : codePoint < 65122
              ? codePoint < 64297 ? codePoint == 8722 : codePoint == 64297 : codePoint < 65291
                  ? 65122 <= codePoint && codePoint < 65124 : codePoint < 65293 ? codePoint == 65291
              : codePoint == 65293);
    case 6:
      return 35 <= codePoint && 123647 >= codePoint && (codePoint < 8240 ? codePoint < 2546
              ? codePoint < 1423 ? codePoint < 162 ? 35 <= codePoint && codePoint < 38
                  : codePoint < 176 ? 162 <= codePoint && codePoint < 166 : 176 <= codePoint && codePoint < 178
                  : codePoint < 1545 ? codePoint == 1423 : codePoint < 1642
                      ? 1545 <= codePoint && codePoint < 1547 : codePoint == 1642
              : codePoint < 3065 ? codePoint < 2555 ? 2546 <= codePoint && codePoint < 2548
                  : codePoint < 2801 ? codePoint == 2555 : codePoint == 2801
              : codePoint < 3647 ? codePoint == 3065 : codePoint < 6107
                  ? codePoint == 3647 : codePoint == 6107 : codePoint < 65129
                  ? codePoint < 8723 ? codePoint < 8352 ? 8240 <= codePoint && codePoint < 8245
                  : codePoint < 8494 ? 8352 <= codePoint && codePoint < 8384
                      : codePoint == 8494 : codePoint < 43064 ? codePoint == 8723
                  : codePoint < 65119 ? 43064 <= codePoint && codePoint < 43066
                  : codePoint == 65119 : codePoint < 65509 ? codePoint < 65283
                  ? 65129 <= codePoint && codePoint < 65131 : codePoint < 65504
                      ? 65283 <= codePoint && codePoint < 65286 : 65504 <= codePoint && codePoint < 65506
                  : codePoint < 73693
                  ? 65509 <= codePoint && codePoint < 65511 : codePoint < 123647
                  ? 73693 <= codePoint && codePoint < 73697 : codePoint == 123647);
    case 7:
      return codePoint == 8296;
    case 8:
      return isLeftToRight(codePoint);
    case 9:
      return codePoint == 8234;
    case 10:
      return codePoint == 8294;
    case 11:
      return codePoint == 8237;
    case 12:
      return isNonSpacingMark(codePoint);
    case 13:
      return isOtherNeutral(codePoint);
    case 14:
      return 10 <= codePoint && 8233 >= codePoint
              && (codePoint < 28 ? codePoint < 13 ? codePoint == 10 : codePoint == 13 : codePoint < 133
              ? 28 <= codePoint && codePoint < 31 : codePoint < 8233 ? codePoint == 133 : codePoint == 8233);
    case 15:
      return codePoint == 8236;
    case 16:
      return codePoint == 8297;
    case 17:
      return 1470 <= codePoint && 125279 >= codePoint && (codePoint < 67835
              ? codePoint < 64285
              ? codePoint < 2042
              ? codePoint < 1488 ? codePoint < 1475 ? codePoint < 1472 ? codePoint == 1470 : codePoint == 1472 : codePoint < 1478 ? codePoint == 1475 : codePoint == 1478
              : codePoint < 1984 ? codePoint < 1519 ? 1488 <= codePoint && codePoint < 1515 : 1519 <= codePoint && codePoint < 1525
              : codePoint < 2036 ? 1984 <= codePoint && codePoint < 2027 : 2036 <= codePoint && codePoint < 2038
              : codePoint < 2088
              ? codePoint < 2074 ? codePoint < 2046 ? codePoint == 2042 : 2046 <= codePoint && codePoint < 2070 : codePoint < 2084 ? codePoint == 2074 : codePoint == 2084
              : codePoint < 2112 ? codePoint < 2096 ? codePoint == 2088 : 2096 <= codePoint && codePoint < 2111
              : codePoint < 2142 ? 2112 <= codePoint && codePoint < 2137 : codePoint < 8207 ? codePoint == 2142 : codePoint == 8207
              : codePoint < 67592
              ? codePoint < 64318
              ? codePoint < 64298 ? codePoint < 64287 ? codePoint == 64285 : 64287 <= codePoint && codePoint < 64297
              : codePoint < 64312 ? 64298 <= codePoint && codePoint < 64311 : 64312 <= codePoint && codePoint < 64317
              : codePoint < 64323 ? codePoint < 64320 ? codePoint == 64318 : 64320 <= codePoint && codePoint < 64322
              : codePoint < 64326 ? 64323 <= codePoint && codePoint < 64325
              : codePoint < 67584 ? 64326 <= codePoint && codePoint < 64336 : 67584 <= codePoint && codePoint < 67590
              : codePoint < 67647
              ? codePoint < 67639 ? codePoint < 67594 ? codePoint == 67592 : 67594 <= codePoint && codePoint < 67638
              : codePoint < 67644 ? 67639 <= codePoint && codePoint < 67641 : codePoint == 67644
              : codePoint < 67751 ? codePoint < 67671 ? 67647 <= codePoint && codePoint < 67670 : 67671 <= codePoint && codePoint < 67743
              : codePoint < 67808 ? 67751 <= codePoint && codePoint < 67760
              : codePoint < 67828 ? 67808 <= codePoint && codePoint < 67827 : 67828 <= codePoint && codePoint < 67830
              : codePoint < 68505
              ? codePoint < 68160
              ? codePoint < 68028
              ? codePoint < 67903 ? codePoint < 67872 ? 67835 <= codePoint && codePoint < 67868 : 67872 <= codePoint && codePoint < 67898
              : codePoint < 67968 ? codePoint == 67903 : 67968 <= codePoint && codePoint < 68024
              : codePoint < 68112 ? codePoint < 68050 ? 68028 <= codePoint && codePoint < 68048 : 68050 <= codePoint && codePoint < 68097
              : codePoint < 68117 ? 68112 <= codePoint && codePoint < 68116
              : codePoint < 68121 ? 68117 <= codePoint && codePoint < 68120 : 68121 <= codePoint && codePoint < 68150
              : codePoint < 68331
              ? codePoint < 68192 ? codePoint < 68176 ? 68160 <= codePoint && codePoint < 68169 : 68176 <= codePoint && codePoint < 68185
              : codePoint < 68288 ? 68192 <= codePoint && codePoint < 68256 : 68288 <= codePoint && codePoint < 68325
              : codePoint < 68416 ? codePoint < 68352 ? 68331 <= codePoint && codePoint < 68343 : 68352 <= codePoint && codePoint < 68406
              : codePoint < 68440 ? 68416 <= codePoint && codePoint < 68438
              : codePoint < 68472 ? 68440 <= codePoint && codePoint < 68467 : 68472 <= codePoint && codePoint < 68498
              : codePoint < 69376
              ? codePoint < 68800
              ? codePoint < 68608 ? codePoint < 68521 ? 68505 <= codePoint && codePoint < 68509 : 68521 <= codePoint && codePoint < 68528
              : codePoint < 68736 ? 68608 <= codePoint && codePoint < 68681 : 68736 <= codePoint && codePoint < 68787
              : codePoint < 69248 ? codePoint < 68858 ? 68800 <= codePoint && codePoint < 68851 : 68858 <= codePoint && codePoint < 68864
              : codePoint < 69293 ? 69248 <= codePoint && codePoint < 69290 : codePoint < 69296 ? codePoint == 69293 : 69296 <= codePoint && codePoint < 69298
              : codePoint < 125127
              ? codePoint < 69600 ? codePoint < 69552 ? 69376 <= codePoint && codePoint < 69416 : 69552 <= codePoint && codePoint < 69580
              : codePoint < 124928 ? 69600 <= codePoint && codePoint < 69623 : 124928 <= codePoint && codePoint < 125125
              : codePoint < 125259 ? codePoint < 125184 ? 125127 <= codePoint && codePoint < 125136 : 125184 <= codePoint && codePoint < 125252
              : codePoint < 125264 ? codePoint == 125259 : codePoint < 125278 ? 125264 <= codePoint && codePoint < 125274 : 125278 <= codePoint && codePoint < 125280);
    case 18:
      return codePoint == 8235;
    case 19:
      return codePoint == 8295;
    case 20:
      return codePoint == 8238;
    case 21:
      return 9 <= codePoint && 31 >= codePoint
              && (codePoint < 11 ? codePoint == 9 : codePoint < 31 ? codePoint == 11 : codePoint == 31);
    default:
      return 12 <= codePoint && 12288 >= codePoint && (codePoint < 8192 ? codePoint < 32 ? codePoint == 12
              : codePoint < 5760 ? codePoint == 32 : codePoint == 5760 : codePoint < 8287
              ? codePoint < 8232 ? 8192 <= codePoint && codePoint < 8203 : codePoint == 8232
              : codePoint < 12288 ? codePoint == 8287 : codePoint == 12288);

    }
  }
}
