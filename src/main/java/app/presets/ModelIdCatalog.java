/*
 * Fixed, ordered catalog of 27 UUID-formatted model ID strings, built once when the class loads
 * and shared through a static field. Being abstract, the class can't be instantiated directly and
 * serves only to hold the constant.
 */
package app.presets;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ModelIdCatalog {

    /**
     * listOf keeps the array's order, and the entries are distinct. Five of them, those beginning
     * 2067ae52, e71a1c2f, aa77f04e, b24e16ff and 5c232a9e, also appear in
     * VideoModelConfig.excludedModelIds; the other 22 do not.
     */
    public static final List /* <String> */ modelIds =
            CollectionsKt.listOf(new String[]
                    { "05ce0082-2d80-4a2d-8653-4d1c85e2418e",
                      "7b592283-e8a7-4c5a-9ba6-d18c31f258b9",
                      "5478273a-68e1-4efe-a0c4-3fe84e4c16a8",
                      "99ecc726-3404-412c-9dc1-24d4cdef2299",
                      "7c02ef35-3a6b-4df6-b78d-873e5032c3b4",
                      "7418e71f-4133-4e1b-9895-bee19f48f2ce",
                      "f1c295ea-1575-445f-89ae-9b4013a6a37c",
                      "94515e81-e589-4a5b-aeae-10ced50142c2",
                      "4a008a65-8d97-44f5-97a0-66c431612614",
                      "f9672904-3313-4867-b883-407ef6a0edec",
                      "f75b1998-e5cb-4fdf-9eef-98e8186c2c2f",
                      "02dff998-e678-416c-a8a7-ce93188f2e68",
                      "28aeddf8-bd19-4803-80fc-79602d1a9989",
                      "b2614463-296c-462a-9586-aafdb8f00e36",
                      "c19631a4-21b4-4dbd-b015-b446b7a4e0e0",
                      "1dd50843-d653-4516-a8e3-f0238ee453ff",
                      "b24e16ff-06e3-43eb-8d33-4416c2d75876",
                      "e71a1c2f-4f80-4800-934f-2c68979d8cc8",
                      "1e60896f-3c26-4296-8ecc-53e2afecc132",
                      "aa77f04e-3eec-4034-9c07-d0f619684628",
                      "5c232a9e-9061-4777-980a-ddc8e65647c6",
                      "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3",
                      "6b645e3a-d64f-4341-a6d8-7a3690fbf042",
                      "2067ae52-33fd-4a82-bb92-c2c55e7d2786",
                      "b63f7119-31dc-4540-969b-2a9df997e173",
                      "16e7060a-803e-4df3-97ee-edcfa5dc9cc8",
                      "6a8efd94-2600-4c3f-85b5-f944eb7e1abd" });
}
