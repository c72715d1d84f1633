/*
 * Turns a value read from a view property into display text using the property's
 * ViewDebug.ExportedProperty annotation. For an Integer, the annotation's int-to-string mapping is
 * used when it has one, otherwise its flag mapping. Any other value, or an Integer with no
 * mapping, falls back to String.valueOf, and null stays null.
 */
package com.prirovio.appex.inspector.attrs;

import android.view.ViewDebug;

public class PropertyValueMapper {

    public static String mapValue(ViewDebug.ExportedProperty annotation, Object originalValue) {
        if (originalValue instanceof Integer) {
            // When an annotation has both kinds, the plain mapping wins over the flag mapping.
            if (hasMapping(annotation)) {
                return mapIntValue((Integer) originalValue, annotation);
            }

            if (hasFlagMapping(annotation)) {
                return mapFlagValue((Integer) originalValue, annotation);
            }
        }
        return originalValue == null ? null : String.valueOf(originalValue);
    }


    private static String mapIntValue(int value, ViewDebug.ExportedProperty annotation) {
        if (hasMapping(annotation)) {
            for (ViewDebug.IntToString mapping : annotation.mapping()) {
                if (mapping.from() == value) {
                    return mapping.to();
                }
            }

            // An integer with no matching entry gives this placeholder instead of its number.
            return "<no mapping>";
        }

        throw new IllegalStateException("Cannot map using this annotation");
    }


    private static String mapFlagValue(int value, ViewDebug.ExportedProperty annotation) {
        if (hasFlagMapping(annotation)) {
            StringBuilder stringBuilder = null;
            boolean atLeastOnce = false;

            ViewDebug.FlagToString[] flagMappings = annotation.flagMapping();
            int count = flagMappings.length;

            for (int index = 0; index < count; ++index) {
                ViewDebug.FlagToString flagMapping = flagMappings[index];
                // A flag entry matches when the masked bits equal its expected value. outputIf
                // chooses whether its name is printed when that test passes or when it fails.
                boolean isSet = (value & flagMapping.mask()) == flagMapping.equals();
                if (flagMapping.outputIf() == isSet) {
                    if (stringBuilder == null) {
                        stringBuilder = new StringBuilder();
                    }

                    // Take value 3 with entries A (mask 1, equals 1) and B (mask 2, equals 2),
                    // both with outputIf true: the result is "A | B".
                    if (atLeastOnce) {
                        stringBuilder.append(" | ");
                    }

                    stringBuilder.append(flagMapping.name());
                    atLeastOnce = true;
                }
            }

            return atLeastOnce ? stringBuilder.toString() : "<no mapping>";
        } else {
            throw new IllegalStateException("Cannot map using this annotation");
        }
    }


    /**
     * A null annotation or an empty array counts as no mapping.
     */
    private static boolean hasMapping(ViewDebug.ExportedProperty property) {
        return property != null && property.mapping() != null && property.mapping().length > 0;
    }

    private static boolean hasFlagMapping(ViewDebug.ExportedProperty property) {
        return property != null && (property.flagMapping() != null && property.flagMapping().length > 0);
    }
}
