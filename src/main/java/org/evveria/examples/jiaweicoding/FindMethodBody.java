package org.evveria.examples.jiaweicoding;

import com.github.javaparser.ParseException;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.File;
import java.io.IOException;

public class FindMethodBody {
    public static void main(String[] args) throws ParseException, IOException {
        // The first argument names the file; with no argument, this fixed path is read.
        String FILE_PATH = args.length > 0 ? args[0] : "/Users/sampleuser/ChatGPT-CM/TestedProjects/javaparser-visited/src/main/java/org/evveria/examples/jiaweicoding/FindClassBody.java";
        getMethodLineNumbers(new File(FILE_PATH));
    }

    private static void getMethodLineNumbers(File src) throws ParseException, IOException{
        CompilationUnit cu = StaticJavaParser.parse(src);
        new MethodVisitor().visit(cu, null);
    }

    private static class MethodVisitor extends VoidVisitorAdapter{
        @Override
        public void visit(MethodDeclaration m, Object arg){
            // Only line numbers are printed, no name; with no super.visit call, methods of local
            // or anonymous classes inside a method body are not reached.
            System.out.println(m.getRange().get().begin.line + "," + m.getRange().get().end.line);
        }
    }
}
