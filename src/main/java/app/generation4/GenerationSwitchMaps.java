/*
 * Builds a static table that maps each GenerationInfoTopic ordinal to a fixed case number from 1
 * to 19, so a switch over topics can branch on ints. The case numbers follow the order of the
 * assignments here, not the enum's own ordinals. Each assignment sits in its own try, so a
 * constant that cannot be resolved leaves only its own slot at zero while the rest still fill in.
 * A slot of zero matches no numbered case.
 */
package app.generation4;

public abstract class GenerationSwitchMaps {
   public static final int[] $SwitchMap$ui$GenerationInfoTopic;

   static {
      // Sized from values(), so every ordinal has a slot and no assignment can run past the end.
      int[] topics = new int[GenerationInfoTopic.values().length];
      try {
         topics[GenerationInfoTopic.GenerateUpsellBanner.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime
      }
      try {
         // Example: if GeneratedPrivacy has ordinal 5, topics[5] becomes 2, and a switch reading
         // that slot takes case 2.
         topics[GenerationInfoTopic.GeneratedPrivacy.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationResolution.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationQuality.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationAspectRatio.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationImageQuantity.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationPrivateMode.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationPhotoReal.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationPreset.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerateImageGuidance.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerateNotEnoughTokens.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.CaldaZaUpsellBanner.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.CaldaZaUpsellGenerate.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.CaldaZaGuidance.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.PrireRoGenerate.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.PrireRoQuality.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.PrireRoImageQuantity.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationDetails.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         topics[GenerationInfoTopic.GenerationUpscale.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      // Assigned once, after every slot is filled, so the field only ever holds the finished
      // table.
      $SwitchMap$ui$GenerationInfoTopic = topics;
   }
}
