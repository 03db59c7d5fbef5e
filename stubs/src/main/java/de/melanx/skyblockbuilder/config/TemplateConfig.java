// Stand-in for Skyblock Builder's TemplateConfig: the listed templates.
package de.melanx.skyblockbuilder.config;

import java.util.List;

public class TemplateConfig {
    public static List<Template> templates = List.of();

    public record Template(String name, String file) {}
}
